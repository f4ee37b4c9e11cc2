/*
 * Builder configures a Coil ImageLoader from the context and an optional OkHttpClient. load
 * enqueues each request's wrapped Coil request on that loader.
 */
package imageloader

import android.content.Context
import coil.ImageLoader
import coil.request.CachePolicy
import okhttp3.OkHttpClient
import app.image.request.ImageRequest

/** The app's image loader: Coil's, on the app's OkHttp client, with its caches on or off. */
class ImageDownloader private constructor(val imageLoader: ImageLoader) {

    fun load(request: ImageRequest) {
        imageLoader.enqueue(request.request)
    }

    class Builder(private val context: Context) {
        private var cacheEnabled = true
        var okHttpClient: OkHttpClient? = null

        fun setCacheEnabled(enabled: Boolean): Builder = apply { cacheEnabled = enabled }

        fun build(): ImageDownloader {
            // One flag sets both the memory and the disk cache policy. Without an okHttpClient,
            // Coil uses its own default client.
            val policy = if (cacheEnabled) CachePolicy.ENABLED else CachePolicy.DISABLED
            val builder = ImageLoader.Builder(context).memoryCachePolicy(policy).diskCachePolicy(policy)
            okHttpClient?.let { builder.okHttpClient(it) }
            return ImageDownloader(builder.build())
        }
    }
}
