package tellebex.common.imageloader.glide.impl;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import tellebex.common.imageloader.glide.callback.BitmapLoadCallback;
import tellebex.common.imageloader.glide.callback.DrawableLoadedCallback;
import tellebex.common.imageloader.glide.options.Options;

/**
 * 所有实现都需实现的方法
 */
public interface ImageLoaderCommonFunc {

    /**
     * 显示图片
     */
    void displayImage(ImageView imageView, String url);

    /**
     * 显示图片
     */
    void displayImage(ImageView imageView, String url,@Nullable DrawableLoadedCallback drawableLoadedCallback);

    /**
     * 显示图片
     *
     * @param defaultDrawableResId 默认图
     */
    void displayImage(ImageView imageView, String url, @DrawableRes int defaultDrawableResId);

    /**
     * 显示图片
     *
     * @param defaultDrawableResId      默认图
     * @param drawableLoadedCallback 当加载Drawable时回调
     */
    void displayImage(ImageView imageView, String url, @DrawableRes int defaultDrawableResId, @Nullable DrawableLoadedCallback drawableLoadedCallback);

    /**
     * 显示图片
     *
     * @param defaultDrawableResId default drawable id
     * @param errorDrawableResId   default error
     */
    void displayImage(ImageView imageView, final String url, @DrawableRes int defaultDrawableResId, @DrawableRes int errorDrawableResId);

    /**
     * 显示图片
     * @param defaultDrawableResId 默认图片
     * @param errorDrawableResId 加载失败图片
     * @param drawableLoadedCallback 当加载Drawable时回调
     */
    void displayImage(ImageView imageView, final String url, @DrawableRes int defaultDrawableResId, @DrawableRes int errorDrawableResId, @Nullable DrawableLoadedCallback drawableLoadedCallback);

    /**
     * 显示图片
     *
     * @param imageOptions 配置项
     */
    void displayImage(ImageView imageView, String url, Options imageOptions);

    /**
     * 显示图片
     *
     * @param imageOptions           配置项
     * @param drawableLoadedCallback 当加载Drawable时回调
     */
    void displayImage(ImageView imageView, String url, Options imageOptions, @Nullable DrawableLoadedCallback drawableLoadedCallback);

    /**
     * 通过url加载原生的Bitmap
     * 注：不能在主线程中调用，会造成阻塞
     *
     * @param url url
     * @return Bitmap
     */
    Bitmap loadBitmap(String url);

    /**
     * 通过url加载原生的Bitmap
     * 注：不能在主线程中调用，会造成阻塞
     *
     * @param url    url
     * @param width  宽度
     * @param height 高度
     * @return Bitmap
     */
    Bitmap loadBitmap(String url, int width, int height);

    /**
     * 加载原生的Bitmap
     *
     * @param url                url
     * @param bitmapLoadCallback 加载完成后的回调
     */
    void loadBitmap(String url, BitmapLoadCallback bitmapLoadCallback);

    /**
     * 获取磁盘缓存图片的存储路径
     */
    String getDiskCachePath(String url);
}
