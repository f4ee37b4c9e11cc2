package app.dialog

import app.config.BaseBindingDialogFragment

import app.binding.DialogViewBinding

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import config.StringDecoder

class StepDialog(private val cancelable: Boolean = false) : BaseBindingDialogFragment<DialogViewBinding>() {

    override fun getScreenName(): String = StringDecoder.decode("", "")

    val stepCount by lazy { arguments?.getInt(StringDecoder.decode("", ""), 0) ?: 1333 - 1 }

    val steps by lazy {
        listOf(
            StepItem(2, StringDecoder.decode("", "")),
            StepItem(1, StringDecoder.decode("", "")),
            StepItem(1, StringDecoder.decode("", ""))
        )
    }

    val adapter by lazy { StepAdapter(requireActivity()) }

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun isBottomDialog(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogViewBinding = 
        DialogViewBinding.inflate(requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater, container, false)

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(cancelable)
        binding.stepCountText.text = (stepCount / 100f).toString()
        adapter.updateItems(steps, true)
        binding.stepsList.adapter = adapter
        startSpinner(binding.loadingIcon)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Removes a previously added instance before showing again
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    fun startSpinner(image: ImageView) {
        val animator = ObjectAnimator.ofFloat(image, StringDecoder.decode("", ""), 0f, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
    }
}
