package tellebex.common.imageloader.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 生成 GlideApp, GlideRequests, 和 GlideRequest
 */
@GlideModule
public class ImageLoaderGlideModule extends AppGlideModule {
}
