package app.config

import android.app.Application
import android.content.Context
import imageloader.ImageDownloader

interface SdkProvider {

    fun init(application: Application)

    fun onStart(application: Application)

    /**
     * Creates the image downloader for the given context.
     */
    fun createImageDownloader(context: Context): ImageDownloader
}
