package app.dialog

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.b.w.mobile.ui.core.R
import databinding.DialogImageBinding
import config.StringDecoder

class ImageDialogFragment : BaseBindingDialogFragment<DialogImageBinding>() {
    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = true
        // Animated images need ImageDecoder on API 28+, GIF decoder below
        val imageLoader = ImageLoader.Builder(
            requireContext())
            .componentRegistry(
                ComponentRegistry.Builder()
                    .apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            add(ImageDecoderDecoder(requireContext()))
                        else
                            add(GifDecoder())
                    }.build()
            ).build()
        imageLoader.enqueue(
            ImageRequest.Builder(binding.imageView.context)
                .data(R.raw.dialog_image).target(binding.imageView).build()
        )
    }

    override fun getScreenName() = StringDecoder.decode("", "")
    override fun isAnalyticsEnabled(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0.85f
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogImageBinding {
        return DialogImageBinding.inflate(inflater, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
