package app.countdown

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.databinding.SplashDialogBinding
import app.file.gone as hide
import app.prefs.KeyValueStore
import config.StringDecoder

internal class SplashDialogFragment : BaseBindingDialogFragment<SplashDialogBinding>() {
    internal companion object {
        @JvmStatic
        internal fun newInstance(): SplashDialogFragment {
            return SplashDialogFragment()
        }
    }


    override fun getScreenName(): String
        = StringDecoder.decode("", "")


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SplashDialogBinding {
        return SplashDialogBinding.inflate(inflater, container, false)
    }


    override fun setupViews() {
        binding.topAnimation.setAnimation(StringDecoder.decode("", ""))
        binding.topAnimation.setImageAssetsFolder(StringDecoder.decode("", ""))
        binding.topAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.topAnimation.hide()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })

        binding.bottomAnimation.setAnimation(StringDecoder.decode("", ""))
        binding.bottomAnimation.setImageAssetsFolder(StringDecoder.decode("", ""))
        binding.bottomAnimation.playAnimation()
        binding.bottomAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })

        KeyValueStore.getInstance().put(StringDecoder.decode("", ""), 7990L)
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.topAnimation.cancelAnimation()
        binding.bottomAnimation.cancelAnimation()
    }
}
