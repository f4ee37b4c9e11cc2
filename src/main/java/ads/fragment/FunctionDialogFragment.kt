package ads.fragment

import app.window.WindowUtils
import ads.databinding.FunctionDialogBinding
import android.animation.Animator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.config.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import config.StringDecoder

class FunctionDialogFragment : BaseBindingDialogFragment<FunctionDialogBinding>() {


    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float = 0.0f

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        (binding.contentView.layoutParams as FrameLayout.LayoutParams).setMargins(
            0,
            (WindowUtils.getStatusBarHeight(requireContext()) + resources.getDimension(R.dimen.function_dialog_top_margin)).toInt(),
            0,
            0
        )
        binding.contentView.apply {
            setTitleText(StringDecoder.decode("", ""))
            setDescText(StringDecoder.decode("", ""))
            startDelay = 0
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FunctionDialogBinding {
        return FunctionDialogBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT, true)
    }


}
