package app.wallet

import app.databinding.ConfirmDialogBinding
import config.StringDecoder
import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventReporter
import app.config.BaseBindingDialogFragment
import app.shake.ViewAnimations.createDialogShowAnimator
import app.shake.ViewAnimations.createPressAnimator
import ZenriVik.AdManager

class ConfirmDialogFragment : BaseBindingDialogFragment<ConfirmDialogBinding>() {

    private fun onConfirmClicked(fragment: ConfirmDialogFragment, _v: View) {
        EventReporter.logEvent(
            StringDecoder.decode("", "")
        )
        fragment.dismissAllowingStateLoss()

    }

    private fun onCancelClicked(fragment: ConfirmDialogFragment, _v: View) {
        fragment.dismissAllowingStateLoss()

    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")

    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT

    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT

    }

    override fun setupViews() {

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        startLayerAnimation()

        run {
            val fragment = this
            val binding = binding
            binding.confirmButton.setOnClickListener { view -> onConfirmClicked(fragment, view) }

            binding.cancelButton.setOnClickListener { view -> onCancelClicked(fragment, view) }

        }


    }

    fun startLayerAnimation() {
        // 图标的按压动画
        val animator = createPressAnimator(binding.iconView)
        // Layer动画，当此动画结束时，开启按钮动画
        createDialogShowAnimator(binding.layer).apply { addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

                }

            override fun onAnimationEnd(animation: Animator) {
                animator.start()
                AdManager.instance.preloadAd(1020)
                }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        }) }.start()
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmDialogBinding {
        return ConfirmDialogBinding.inflate(inflater, container, false)
    }

}
