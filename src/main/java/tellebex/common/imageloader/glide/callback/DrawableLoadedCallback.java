package tellebex.common.imageloader.glide.callback;

import android.graphics.drawable.Drawable;

/**
 * 加载回调
 */
public interface DrawableLoadedCallback {

    /**
     * @param url 加载的地址
     */
    void onLoaded(String url, Drawable drawable);
}
