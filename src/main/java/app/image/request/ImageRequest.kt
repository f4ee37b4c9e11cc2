package app.image.request

import android.content.Context
import android.widget.ImageView

/** An image to load from a URL into a view, as Coil's request. */
class ImageRequest private constructor(val request: coil.request.ImageRequest) {

    class Builder(context: Context) {
        private val builder = coil.request.ImageRequest.Builder(context)

        /**
         * A null url goes to Coil as the request's data.
         */
        fun setUrl(url: String?): Builder = apply { builder.data(url) }

        /**
         * The view becomes Coil's target, so the loaded image is set on it.
         */
        fun target(imageView: ImageView): Builder = apply { builder.target(imageView) }

        fun build(): ImageRequest = ImageRequest(builder.build())
    }
}
