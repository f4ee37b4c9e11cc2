package app.dialog

import app.databinding.SpinnerDialogBinding
import config.StringDecoder
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment

class SpinnerDialogFragment : BaseBindingDialogFragment<SpinnerDialogBinding>() {

    override fun getScreenName() = StringDecoder.decode("", "")
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        startRotation(binding.image)
    }

    fun startRotation(image: ImageView) {
        ObjectAnimator.ofFloat(image, StringDecoder.decode("", ""), 0.0f, 360.0f).apply {
            duration = 800
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SpinnerDialogBinding {
        val inflaterService = requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater
        return SpinnerDialogBinding.inflate(inflaterService, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (_: Exception) {
        }
    }
}
