/*
 * Callback that hands a caller the Bitmap loaded from a url.
 */
package tellebex.common.imageloader.glide.callback;

import android.graphics.Bitmap;

/**
 * 通过传入url得到Bitmap的回调
 */
public interface BitmapLoadCallback {

    /**
     * Paired with the callback form of loadBitmap in ImageLoaderCommonFunc.
     */
    void onLoadedBitmap(Bitmap bitmap);
}
