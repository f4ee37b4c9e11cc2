package app.image

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.R
import engine.ImageLoadEngine
import coil.request.ImageRequest as ImageKit
import coil.transform.RoundedCornersTransformation as AdLoader

/**
 * 图片加载器实现，基于 ImageKit，适配 ImageLoadEngine 接口。
 */
class ImageLoaderImpl : ImageLoadEngine {

    override fun init(context: Context?) {
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!util.ContextUtils.isContextAlive(context)) return
        val builder = ImageKit.Builder(context)
        builder.data(url)
        val request = builder
            .target(imageView)
            .build()
        imageloaders.ImageLoaderProvider.get(context).enqueue(request)
    }

    override fun loadRoundedImage(context: Context, url: String, imageView: ImageView) {
        if (!util.ContextUtils.isContextAlive(context)) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val builder = ImageKit.Builder(context)
        builder.data(url)
        val request = builder
            .transformations(
                AdLoader(
                    8f,
                    8f,
                    8f,
                    8f,
                ),
            )
            .size(180, 180)
            .placeholder(R.drawable.Cuu6091uuuC)
            .target(imageView)
            .build()
        imageloaders.ImageLoaderProvider.get(context).enqueue(request)
    }

    override fun loadThumbnail(context: Context, url: String, imageView: ImageView) {
        if (!util.ContextUtils.isContextAlive(context)) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val builder = ImageKit.Builder(context)
        builder.data(url)
        val request = builder
            .size(270, 270)
            .placeholder(R.drawable.Cuu6091uuuC)
            .target(imageView)
            .build()
        imageloaders.ImageLoaderProvider.get(context).enqueue(request)
    }

    override fun loadSizedImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int,
    ) {
        if (!util.ContextUtils.isContextAlive(context)) return
        if (context == null) return
        val builder = ImageKit.Builder(context)
        if (maxWidth > 0 && maxHeight > 0) {
            builder.size(maxWidth, maxHeight)
        }
        if (imageView != null) {
            builder.data(url)
            builder.target(imageView)
        }
        val request = builder.build()
        imageloaders.ImageLoaderProvider.get(context).enqueue(request)
    }

    override fun release(context: Context?) {
    }
}
