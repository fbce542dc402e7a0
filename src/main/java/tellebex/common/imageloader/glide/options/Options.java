package tellebex.common.imageloader.glide.options;

import com.bumptech.glide.request.RequestOptions;

/**
 * 配置项
 */
public class Options extends RequestOptions {
}
