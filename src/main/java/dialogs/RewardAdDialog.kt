package dialogs

import ads.callbacks.AdError2
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import ad.report.AdEvent
import ads.core.AdCallback
import ads.core.AdFlyweight as AdDisplay
import ads.core.ArgumentChecker as AdReporter
import app.analytics.EventReporter
import app.shake.ViewAnimations
import com.b.w.mobile.ui.core.R
import databinding.RewardDialogBinding4
import eventbus.EventBus
import eventbus.ServiceLocator as EventRegistry
import app.animation.Logger
import app.model4.TaskInfo
import sound.SoundPlayer
import config.StringDecoder
import app.task2.RewardCallback
import app.task2.TaskRewardManager
import app.file.CountdownTimer
import app.file.ToastUtils
import app.file.visible
import ads.banner.NumberUpdateListener
import app.ads.BaseBindingActivity

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class RewardAdDialog : BaseBindingActivity<RewardDialogBinding4>(),
    AdLoadListener,
    AdCallback,
    RewardCallback {

    override fun getScreenName(): String = StringDecoder.decode("", "")
    override fun getHeight(): Int = -1
    override fun getWidth(): Int = -1
    override fun getDimAmount(): Float = 0f


    private var lastAdRequestTime = 0L


    private var rewardMode = false


    fun onAdButtonClick(downTime: View) {
        downTime.isClickable = false
        if (rewardMode) {
            EventReporter.instance.reportEvent(StringDecoder.decode("", ""))
            dismissAllowingStateLoss()
        } else {
            EventReporter.instance.reportEvent(StringDecoder.decode("", ""))
            
            SoundPlayer.instance.play(R.raw.Am9m982mmmA)
            notifyHostReset()


            lastAdRequestTime = SystemClock.elapsedRealtime()
            AdManager.instance.requestAd(
                2001,
                adFallOutCallback = this@RewardAdDialog,
                coroutineScope = this@RewardAdDialog.lifecycleScope
            )
        }
    }

    override fun setupViews() {
        rewardMode = arguments?.getBoolean(StringDecoder.decode("", ""), false) ?: false
        val rewardCash = arguments?.getInt(StringDecoder.decode("", ""), 0)
            ?: 0


        setCanceledOnTouchOutside(false)
        setCancelable(false)


        ViewAnimations.createPressAnimator(binding.actionButton).start()
        ViewAnimations.createHandWaveAnimator(binding.handImage, binding.waveImage).start()



        if (rewardMode) {
            this.lifecycleScope.launchWhenResumed {
                binding.hintView.visible()
                binding.actionButton.setImageResource(R.drawable.Eww7wwE812w)
                SoundPlayer.instance.play(R.raw.A220kkkkk3A)
                delay(1600L)
                SoundPlayer.instance.play(R.raw.AjAj9j32jj)
            }
        } else if (rewardCash == 8888) {
            SoundPlayer.instance.play(R.raw.Aiii5i162iA)
            binding.actionButton.setImageResource(R.drawable.EtEtt4137tt)
        } else {
            
            SoundPlayer.instance.play(R.raw.Aii5iiA123i)
            binding.actionButton.setImageResource(R.drawable.EtEtt7tt374)
        }



        val rewardTextView = binding.rewardText
        ValueAnimator
            .ofFloat(0f, rewardCash / 100f)
            .setDuration(1500L)
            .apply {
                val textTemplate = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""
                interpolator = AccelerateInterpolator()
                addUpdateListener(NumberUpdateListener(rewardTextView, textTemplate))
                this@apply.start()
            }

        binding.actionButton.setOnClickListener(this@RewardAdDialog::onAdButtonClick)


        // Presses the action button automatically when the countdown ends.
        CountdownTimer.instance.startCountdown(
            3, this.lifecycleScope,
            {}
        ) {

            if (binding.actionButton.isClickable) {
                binding.actionButton.performClick()
            }
        }



        val manager = AdManager.instance
        val containerWidth =
            resources.getDimension(R.dimen.Hnnnn455Hn1).toInt()
        manager.preloadAd(2001)
        manager.preloadAd(1020)

        EventRegistry.instance.get(EventBus::class.java)
            .register(
                this@RewardAdDialog,
                TaskInfo::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { taskCompletedMessage: TaskInfo ->
                if (taskCompletedMessage.position == StringDecoder.decode("", "")) {
                    this@RewardAdDialog.lifecycleScope.launchWhenResumed {
                        delay(700L)
                        rewardMode = true

                        notifyHostAffirmAction()
                        binding.rewardText.let { view ->
                            val endCoins = rewardCash + taskCompletedMessage.rewardAmount
                            ValueAnimator
                                .ofFloat(
                                    rewardCash / 100f,
                                    endCoins / 100f

                                )
                                .setDuration(1200L)
                                .apply {
                                    val textTemplate = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""
                                    interpolator = AccelerateInterpolator()
                                    addUpdateListener(NumberUpdateListener(view, textTemplate))
                                    this@apply.start()
                                }

                        }
                        binding.hintView.visible()
                        binding.actionButton.setImageResource(R.drawable.Eww7wwE812w)
                        binding.actionButton.isClickable = true




                        SoundPlayer.instance.play(R.raw.A220kkkkk3A)
                        delay(1600L)

                        SoundPlayer.instance.play(R.raw.AjAj9j32jj)


                        CountdownTimer.instance.startCountdown(
                            3,
                            this@RewardAdDialog.lifecycleScope,
                            {}
                        ) {
                            binding.actionButton
                                .performClick()
                        }


                    }
                }
            }

        manager.requestAd(
            1041,
            containerWidth,
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdDisplay) {
                    adFlyweight.show(
                        this@RewardAdDialog.requireActivity(),
                        binding.adContainer, null
                    )
                }

                override fun onAdFailed() {
                }
            },
            this@RewardAdDialog.lifecycleScope
        )
    }

    override fun initViews() {
        this.lifecycleScope.launchWhenResumed {
            showHintDialog(StringDecoder.decode("", ""))
            TaskRewardManager.shared.localTaskManager
                .reportTask(StringDecoder.decode("", ""))
        }
    }


    override fun onAdLoaded(adFlyweight: AdDisplay) {
        this.lifecycleScope.launchWhenResumed {
            val now = SystemClock.elapsedRealtime()
            // Show the ad no earlier than two seconds after it was requested.
            if (now - lastAdRequestTime < 2000L) {
                delay(2000L - (now - lastAdRequestTime))
            }
            notifyHostAddAction()
            adFlyweight.show(
                this@RewardAdDialog.requireActivity(),
                binding.layout,
                this@RewardAdDialog
            )
        }
    }

    override fun onError(code: Int, message: String) {
    }

    override fun onAdFailed(adError: AdError2) {
        binding.actionButton.isClickable = true
    }

    override fun onAdFailed() {
        notifyHostAddAction()
        Logger.log("", "", ToastUtils.instance)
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
        AdReporter.checkParams(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId
        )
        EventReporter.instance.fireEvent(StringDecoder.decode("", ""))
        TaskRewardManager.shared.serverTaskReporter.reportTask(
            StringDecoder.decode("", ""),
            AdEvent(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime,
            )
        )
        initViews()
    }

    override fun onAdClosed() {

        EventReporter.instance.trackEvent(StringDecoder.decode("", ""))
    }

    override fun onAdShown() {

        markPrivacyAgreed()
        EventReporter.instance.sendEvent(StringDecoder.decode("", ""))
        notifyHostAddAction()


    }

    override fun onRewarded(rewardCoinNumber: Long) {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardDialogBinding4 = RewardDialogBinding4.inflate(inflater, container, false)
}
