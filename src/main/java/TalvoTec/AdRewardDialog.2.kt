package TalvoTec

import ads.core.AdCallback
import ads.core.ArgumentChecker as AdEventSink
import ads.core.AdFlyweight
import ads.callbacks.AdError2
import ZenriVik.AdListener
import ZenriVik.AdManager
import app.animation.Logger
import eventbus.EventBus
import eventbus.ServiceLocator as EventBusProvider
import app.analytics.EventReporter as Analytics
import app.shake.ViewAnimations as Animations
import app.databinding.RewardDialogBinding
import app.task2.TaskRewardManager
import app.model4.TaskInfo
import app.model4.Reward as TaskReward
import ad.report.AdEvent as AdRequestEvent
import app.file.AppContextHolder
import app.file.ToastUtils
import app.file.gone
import app.file.visible
import app.wallet.WalletManager
import config.StringDecoder as StringDecoder2
import tracking.AdTrack
import TalvoTec.ColorSpanOne as ColorSpan
import TalvoTec.ColorSpanTwo as ColorSpanTail
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.content.DialogInterface
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.R
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdRewardDialog : BaseBindingDialog<RewardDialogBinding>(), AdListener, AdCallback {

    companion object {
        fun newInstance(taskPosition: String, novice: Boolean = false): AdRewardDialog {
            return AdRewardDialog().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder2.decode("", ""), taskPosition)
                    putBoolean(StringDecoder2.decode("", ""), novice)
                }

            }
        }

    }

    private val taskPosition: String by lazy {
        arguments?.getString(StringDecoder2.decode("", "")) ?: StringDecoder2.decode("", "")
    }
    internal val isNovice: Boolean by lazy { arguments?.getBoolean(StringDecoder2.decode("", "")) ?: false }

    private var isShow = false
    private var isFirstFocus = true
    private var mCoinNum: Int? = null
    var adController: app.config.ActivityCallback? = null
    var pendingDialog: BaseBindingDialog<*>? = null

    private val mTimer: Interval by lazy {
        Interval(4L, 1L, TimeUnit.SECONDS).apply {
            subscribe {
                val num = 4 - it
                when (num.compareTo(0)) {
                    1 -> binding.watchButton.visibility = View.GONE
                    -1 -> {
                        binding.watchButton.visibility = View.VISIBLE
                        binding.watchButton.setClickable(false)
                        mTimer.pause()
                    }
                    0 -> {
                        binding.watchButton.visibility = View.VISIBLE
                        binding.watchButton.setClickable(true)
                    }
                }
            }.finish {
                binding.watchButton.setClickable(true)
                val b = ObjectAnimator.ofPropertyValuesHolder(
                    binding.watchButton, PropertyValuesHolder.ofFloat(
                        View.SCALE_X, 1.0f, 1.2f, 1.0f
                    ), PropertyValuesHolder.ofFloat(
                        View.SCALE_Y, 1.0f, 1.2f, 1.0f
                    )
                )
                b.repeatMode = ValueAnimator.RESTART
                b.repeatCount = ValueAnimator.INFINITE
                b.setDuration(800)
                b.interpolator = AccelerateDecelerateInterpolator()
                b.start()

            }
        }
    }


    override fun getScreenName(): String =
        StringDecoder2.decode(if (isNovice) "" else "", "")

    override fun getDimAmount() = 0.0f
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        isShow = true
        dialog?.window?.setType(99)

        AdManager.instance.preloadAd(2000)
        AdManager.instance.preloadAd(1020)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val buttonAnim = Animations.createPressAnimator(
            binding.watchButton
        )

        val iconAnim = Animations.createHandWaveAnimator(
            binding.iconLeft,
            binding.iconRight
        )

        val rewardAnim = Animations.createDialogShowAnimator(
            binding.pulseLayer
        ).apply {
            addListener(
                ShowAnimatorListener(buttonAnim, iconAnim)
            )
        }
        rewardAnim.start()

        lifecycleScope.launch {
            delay(3500L)
            binding.closeButton.visible()
        }

        AdManager.instance.requestAd(
            1041,
            resources.getDimension(R.dimen.ad_width_350).toInt(),
            0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    activity?.let {
                        adFlyweight.show(it, binding.adFrame, null)
                    }
                }

                override fun onAdFailed() {}
            },
            lifecycleScope
        )


        binding.watchButton.setOnClickListener(::onRewardClick)
        binding.closeButton.setOnClickListener(::onCloseClick)

        val currentAdCount = WalletManager.getAdCount()
        binding.progressBar.progress = (currentAdCount * 100) / 5
        binding.countText.text =
            requireContext().getString(
                R.string.lebe_count,
                currentAdCount,
                5
            )

        if (currentAdCount >= 5) {
            binding.tipText.text = StringDecoder2.decode("", "")
        } else {
            val currentAdCount = max(0, 5 - currentAdCount)
            val msg = requireContext().getString(
                R.string.dontzhudong,
                currentAdCount
            )
            val spanAble = SpannableString(msg)
            spanAble.setSpan(
                ColorSpan(Color.parseColor(StringDecoder2.decode("", ""))),
                2,
                spanAble.indexOf(StringDecoder2.decode("", "")),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spanAble.setSpan(
                ColorSpanTail(Color.parseColor(StringDecoder2.decode("", ""))),
                (spanAble.indexOf(StringDecoder2.decode("", "")) + 3), spanAble.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tipText.text = spanAble
        }

        EventBusProvider.get(EventBus::class.java).observeEvent(
            this,
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskReward ->
            lifecycleScope.launch {
                val adCount = WalletManager.getAdCount()
                binding.progressBar.progress = (adCount * 100) / 5
            }
        }
        EventBusProvider.get(EventBus::class.java).observeEvent(
            this,
            TaskInfo::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { t: TaskInfo ->
            lifecycleScope.launch {
                val adCount = WalletManager.getAdCount()
                binding.progressBar.progress = (adCount * 100) / 5
            }
            if (taskPosition == t.position) {
                // 弹出广告
                mCoinNum?.let {
                    if (AdManager.instance.canShowAd(it, 0, 0)) {
                        AdManager.instance.requestAd(
                            it,
                            adFallOutCallback = RewardAdListener(this@AdRewardDialog, t),
                            coroutineScope = lifecycleScope
                        )
                        return@observeEvent
                    }
                }
                // 发放金币
                giveCoins(t.rewardAmount)
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

                Handler(Looper.getMainLooper()).postDelayed({
                    if (isShow) {
                        if (dialog?.window?.decorView?.hasWindowFocus() == true) {
                            onFocusChanged(true)
                        } else {
                            onFocusChanged(false)
                        }
                    }
                }, 3500)
            }
        }

    }

    /**
     * 发放金币
     */
    fun giveCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            // 关闭窗口
            DismissAfterSubmitCoroutine(coinNum, this@AdRewardDialog)()
        }
    }

    override fun reportAdEvent(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        AdEventSink.checkParams("", "", uuid, "", "", adId, "", "", requestId)

        Analytics.reportEvent(getScreenName() + StringDecoder2.decode("", ""))

        showHintDialog(StringDecoder2.decode("", ""))

        TaskRewardManager.reportTask(
            taskPosition,
            AdRequestEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }


    override fun onAdShown() {
        Analytics.trackEvent(getScreenName() + StringDecoder2.decode("", ""))
        AdManager.instance.requestAd(
            1041,
            AppContextHolder.appContext!!.resources.getDimension(R.dimen.banner_height).toInt(),
            0
        )
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.emitEvent(getScreenName() + StringDecoder2.decode("", ""))
        notifyHostAddAction()
        activity?.let {
            adFlyweight.show(it, binding.adLayout, this)
        }
    }

    override fun onAdFailed(adError: AdError2) {
        Logger.log("", "", ToastUtils)
    }

    override fun onAdFailed() {
        ToastUtils.showMessage(StringDecoder2.decode("", ""))
        notifyHostAddAction()
    }

    override fun onAdClosed() {

    }


    private fun onFocusChanged(focused: Boolean) {
        if (focused) {
            AdTrack.log(StringDecoder2.decode("", ""))
            mTimer.resume()
        } else {
            AdTrack.log(StringDecoder2.decode("", ""))
            mTimer.pause()
        }
    }

    private fun onRewardClick(v: View) {
        v.isClickable = false
        notifyHostReset()
        Analytics.reportEvent(getScreenName() + StringDecoder2.decode("", ""))
        Analytics.logEvent(getScreenName() + StringDecoder2.decode("", ""))

        AdManager.instance.requestAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)

    }


    private fun onCloseClick(v: View) {
        Analytics.reportEvent(getScreenName() + StringDecoder2.decode("", ""))
        v.gone()
        dismissAllowingStateLoss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 发送弹框关闭的事件
        val flag = NoviceFlag(isNovice)
        EventBusProvider.get(EventBus::class.java).postEvent(NoviceFlag::class.java.name, flag, 0L)
    }


    override fun onResume() {
        super.onResume()
        if (isFirstFocus) {
            isFirstFocus = false
            return
        }
    }

    // Starts the button and hand animations once the dialog has shown.
    class ShowAnimatorListener(private val anim1: Animator, private val anim2: AnimatorSet) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            anim1.start()
            anim2.start()
        }
    }

    // Shows the coin ad; its reward event gives the task's coins.
    class RewardAdListener(private val dialog: AdRewardDialog, private val taskInfo: TaskInfo) : AdListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            val activity = dialog.activity ?: return
            adFlyweight.show(activity, dialog.binding.adLayout, object : AdCallback {
                override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                    dialog.giveCoins(taskInfo.rewardAmount)
                }
            })
        }

        override fun onAdFailed() {}
    }
}
