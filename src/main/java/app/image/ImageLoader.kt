package app.image

import android.content.Context
import imageloader.ImageDownloader
import startup.SdkInitializer

/** The app's image downloader, made once by the app's SDK provider. */
object ImageLoader {
    private var downloader: ImageDownloader? = null

    /**
     * The application context is used so the cached downloader holds no activity.
     */
    fun getImageDownloader(context: Context): ImageDownloader =
        downloader ?: SdkInitializer().createImageDownloader(context.applicationContext).also { downloader = it }
}
