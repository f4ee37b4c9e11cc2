/*
 * Returns Coil's singleton image loader for the given context.
 */
package imageloaders

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's image loader. */
object ImageLoaderProvider {
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
