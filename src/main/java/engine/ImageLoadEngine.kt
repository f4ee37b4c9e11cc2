package engine

import android.content.Context
import android.widget.ImageView

/** How the picture picker loads its images (the app gives it app.image.ImageLoaderImpl). */
interface ImageLoadEngine {
    fun init(context: Context?)
    fun loadImage(context: Context, url: String, imageView: ImageView)
    fun loadRoundedImage(context: Context, url: String, imageView: ImageView)
    fun loadThumbnail(context: Context, url: String, imageView: ImageView)
    /**
     * Implementations must accept null for context, view and url. The result is bounded by
     * maxWidth and maxHeight.
     */
    fun loadSizedImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int)
    fun release(context: Context?)
}
