package app.wallet

import ZenriVik.AdManager
import databinding.CashDialogBinding
import app.window.WindowUtils
import config.StringDecoder
import app.analytics.EventReporter as AdEventsManager
import app.calendar.CalendarReminder
import app.config.BaseBindingDialogFragment
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CashDialogFragment : BaseBindingDialogFragment<CashDialogBinding>() {
    companion object {
        fun newInstance(cashNum: String?): CashDialogFragment {
            val fragment = CashDialogFragment()
            val args = Bundle()
            args.putString(StringDecoder.decode("", ""), cashNum)
            fragment.arguments = args
            return fragment
        }

    }

    private var cashNum = StringDecoder.decode("", "")

    override fun getDimAmount() = 0.9f

    override fun getScreenName(): String
        = StringDecoder.decode("", "")

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        AdManager.instance.preloadAd(2000)
        cashNum = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        binding.tvCashNum.text = cashNum
        setCanceledOnTouchOutside(false)
        isCancelable = false

        val scaleAnimator = ValueAnimator.ofFloat(1f, 0.9f)
        scaleAnimator.repeatMode = ValueAnimator.REVERSE
        scaleAnimator.repeatCount = ValueAnimator.INFINITE
        scaleAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            binding.btnConfirm.scaleX = scale
            binding.btnConfirm.scaleY = scale
        }

        val coinAnimator = ValueAnimator.ofFloat(0.3f, 1f)
        coinAnimator.duration = 300
        coinAnimator.interpolator = OvershootInterpolator()
        coinAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            binding.ivCoin.scaleX = scale
            binding.ivCoin.scaleY = scale
            binding.ivCoin.alpha = scale
        }
        coinAnimator.start()

        binding.btnConfirm.setOnClickListener {
            dismissAllowingStateLoss()

            // 有日历权限时开启提醒，否则先申请权限
            val setReminder: Boolean = if (CalendarReminder.hasCalendarPermissions(activity)
            ) {
                true
            } else {
                CalendarReminder.requestCalendarPermissions(activity)
                AdEventsManager.instance.logEvent(StringDecoder.decode("", ""))
                false
            }

            if (setReminder) {
                GlobalScope.launch(Dispatchers.IO) {
                    CalendarReminder.setReminderEnabled(activity, true)
                }
            }
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CashDialogBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        WindowUtils.setFullScreen(requireActivity(), true)
    }
}
