package app.countdown

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.analytics.EventReporter
import app.config.BaseBindingDialogFragment
import app.databinding.VideoCountDialogBinding
import app.file.invisible
import config.StringDecoder
import com.b.w.mobile.ui.core.R

internal class VideoCountDialogFragment : BaseBindingDialogFragment<VideoCountDialogBinding>() {
    internal companion object {
        private fun VideoCountDialogFragment.onCancelClick(view: View) {
            EventReporter.instance.trackEvent(StringDecoder.decode("", ""))
            dismiss()
        }


        private fun VideoCountDialogFragment.onConfirmClick(view: View) {
            EventReporter.instance.trackEvent(StringDecoder.decode("", ""))
            dismiss()
            onDismiss.invoke()
        }


        private fun VideoCountDialogFragment.onLaterClick(view: View) {
            EventReporter.instance.trackEvent(StringDecoder.decode("", ""))
            dismiss()
        }


        private fun VideoCountDialogFragment.applyPulseScale(animator: ValueAnimator) {
            val scale = animator.animatedValue as Float
            binding.pulseView.scaleX = scale
            binding.pulseView.scaleY = scale
        }


        @JvmStatic
        internal fun newInstance(): VideoCountDialogFragment {
            return VideoCountDialogFragment()
        }
    }


    internal var onDismiss: () -> Unit = {}

    private var pulseAnimator: ValueAnimator? = null

    override fun getScreenName(): String
        = StringDecoder.decode("", "")


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VideoCountDialogBinding {
        return VideoCountDialogBinding.inflate(inflater, container, false)
    }


    override fun setupViews() {
        binding.animationView.setAnimation(StringDecoder.decode("", ""))
        binding.animationView.setImageAssetsFolder(StringDecoder.decode("", ""))
        val videoCount = AppConfig.getVideoCount()
        if (videoCount > 0) {
            bindVideoCount(videoCount, requireContext())
        } else {
            binding.videoCountText.invisible()
        }

        binding.cancelButton.setOnClickListener { view -> onCancelClick(view) }
        binding.confirmButton.setOnClickListener { view -> onConfirmClick(view) }
        binding.laterButton.setOnClickListener { view -> onLaterClick(view) }

        startPulseAnimation()
    }


    fun startPulseAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            duration = 600L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animator -> applyPulseScale(animator) }
        }

        pulseAnimator = animator
        animator.start()
    }

    override fun onDestroyView() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    // Shows the formatted count text with the number and the unit colored.
    fun bindVideoCount(videoCnt: Int, context: Context) {
        val text = String.format(StringDecoder.decode("", ""), videoCnt.toString())
        val number = videoCnt.toString()
        val unit = StringDecoder.decode("", "")

        val colorAccent = ResourcesCompat.getColor(context.resources, R.color.text_highlight, context.theme)

        val numberSpan = ForegroundColorSpan(colorAccent)
        val unitSpan = ForegroundColorSpan(colorAccent)

        val spannableString = SpannableString(text)

        val numberStart = text.indexOf(number)
        val numberEnd = numberStart + number.length
        spannableString.setSpan(
            numberSpan,
            numberStart,
            numberEnd,
            android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val unitStart = text.indexOf(unit)
        val unitEnd = unitStart + unit.length
        spannableString.setSpan(
            unitSpan,
            unitStart,
            unitEnd,
            android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.videoCountText.text = spannableString
    }
}
