package app.config

import android.app.Application
import android.content.Context

interface SdkProvider {

    fun init(application: Application)

    fun onStart(application: Application)

    /**
     * Creates the image downloader for the given context.
     */
    fun createDownloader(context: Context): ImageLoaders.ImageDownloader
}
