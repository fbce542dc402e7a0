/*
 * Runs the loader under Robolectric against a bundled a.png. Each test completes a future from a
 * callback or a background task. await drives the main looper until that future finishes, because
 * Glide delivers its results on the main thread.
 */
package tellebex.common.imageloader.glide.impl;

import android.os.Looper;
import android.widget.ImageView;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {
    String url = getClass().getResource("/a.png").getPath();
    GlideImageLoader loader = new GlideImageLoader(RuntimeEnvironment.getApplication());

    <T> T await(Future<T> future) throws Exception {
        while (!future.isDone()) {
            // The loop keeps draining posted main-thread work. If the future never completes, only
            // the test timeout ends the loop.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return future.get();
    }

    @Test(timeout = 9000)
    public void displaysImageAndCallsBack() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // A view target waits for a nonzero size before it loads, so the view gets 8x8 bounds.
        view.layout(0, 0, 8, 8);
        CompletableFuture<Object> shown = new CompletableFuture<>();
        // On a url mismatch the future completes with the url instead, so assertSame fails.
        loader.displayImage(view, url, (u, d) -> shown.complete(u.equals(url) ? d : u));
        Assert.assertSame(await(shown), view.getDrawable());
    }

    @Test(timeout = 9000)
    public void loadsBitmap() throws Exception {
        // supplyAsync keeps the blocking loadBitmap off the main thread.
        Assert.assertEquals(2, await(CompletableFuture.supplyAsync(() -> loader.loadBitmap(url, 4, 2))).getHeight());
    }
}
