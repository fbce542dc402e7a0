/*
 * Loads images through the GlideApp entry point, either into an ImageView or as a Bitmap or a
 * cached file. Every displayImage overload funnels into the Options form, passing 0 for a missing
 * placeholder or error resource and null for a missing callback. View loads are scoped to the
 * ImageView, while Bitmap and cache-path loads use the stored application context. The synchronous
 * methods block on a Glide future and turn any failure into null.
 */
package tellebex.common.imageloader.glide.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import tellebex.common.imageloader.glide.GlideApp;
import tellebex.common.imageloader.glide.callback.BitmapLoadCallback;
import tellebex.common.imageloader.glide.callback.DrawableLoadedCallback;
import tellebex.common.imageloader.glide.options.Options;

/**
 * 基于 Glide 的实现
 */
public class GlideImageLoader implements ImageLoaderCommonFunc {

    private final Context context;

    public GlideImageLoader(Context context) {
        // Keeping only the application context means a long-lived loader never holds on to the
        // Activity it was built from.
        this.context = context.getApplicationContext();
    }

    @Override
    public void displayImage(ImageView imageView, String url) {
        displayImage(imageView, url, 0, 0, null);
    }

    @Override
    public void displayImage(ImageView imageView, String url, DrawableLoadedCallback drawableLoadedCallback) {
        displayImage(imageView, url, 0, 0, drawableLoadedCallback);
    }

    @Override
    public void displayImage(ImageView imageView, String url, int defaultDrawableResId) {
        displayImage(imageView, url, defaultDrawableResId, 0, null);
    }

    @Override
    public void displayImage(ImageView imageView, String url, int defaultDrawableResId, DrawableLoadedCallback drawableLoadedCallback) {
        displayImage(imageView, url, defaultDrawableResId, 0, drawableLoadedCallback);
    }

    @Override
    public void displayImage(ImageView imageView, String url, int defaultDrawableResId, int errorDrawableResId) {
        displayImage(imageView, url, defaultDrawableResId, errorDrawableResId, null);
    }

    @Override
    public void displayImage(ImageView imageView, String url, int defaultDrawableResId, int errorDrawableResId, DrawableLoadedCallback drawableLoadedCallback) {
        // The cast is needed because the placeholder and error builder calls are declared on
        // RequestOptions. A resource id of 0 leaves that slot at Glide's unset default, so a plain
        // displayImage(view, url) shows no placeholder or error drawable.
        displayImage(imageView, url, (Options) new Options().placeholder(defaultDrawableResId).error(errorDrawableResId), drawableLoadedCallback);
    }

    @Override
    public void displayImage(ImageView imageView, String url, Options imageOptions) {
        displayImage(imageView, url, imageOptions, null);
    }

    @Override
    public void displayImage(ImageView imageView, String url, Options imageOptions, DrawableLoadedCallback drawableLoadedCallback) {
        // Glide.with(imageView) scopes the request to the view's lifecycle. Subclassing
        // DrawableImageViewTarget keeps Glide's normal view handling while adding a success hook.
        GlideApp.with(imageView).load(url).apply(imageOptions).into(new DrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The super call puts the drawable into the view first, so the callback sees it
                // already displayed. A failed load never reaches this method, so the callback is
                // not invoked.
                super.onResourceReady(resource, transition);
                if (drawableLoadedCallback != null) {
                    drawableLoadedCallback.onLoaded(url, resource);
                }
            }
        });
    }

    @Override
    public Bitmap loadBitmap(String url) {
        // SIZE_ORIGINAL asks Glide to decode at the image's own dimensions instead of a target
        // size.
        return loadBitmap(url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    public Bitmap loadBitmap(String url, int width, int height) {
        try {
            // get() blocks until the decode finishes, so callers run this off the main thread. Any
            // exception, including interruption or a failed load, is returned as null.
            return GlideApp.with(context).asBitmap().load(url).submit(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadBitmap(String url, BitmapLoadCallback bitmapLoadCallback) {
        // SimpleTarget's default size is SIZE_ORIGINAL. The callback is called without a null
        // check, so it must not be null, and it fires only on success.
        GlideApp.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmapLoadCallback.onLoadedBitmap(resource);
            }
        });
    }

    @Override
    public String getDiskCachePath(String url) {
        try {
            // downloadOnly stores the source in Glide's disk cache and yields that cached File.
            // The call blocks like loadBitmap, and failures return null.
            return GlideApp.with(context).downloadOnly().load(url).submit().get().getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
