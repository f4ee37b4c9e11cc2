package app.ads

import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.ArgumentChecker
import ads.core.OnRewardVerifyCallback as RewardListener
import ads.core.RewardVerifier
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import ad.report.AdEvent
import ZenriVik.AdManager
import ZenriVik.AdListener as AdRequestListener
import valvabex.AdEventTracker
import app.analytics.EventReporter
import app.api.SessionClock as ClockSource
import app.config.ActivityCallbacks
import app.config.AppConfigManager
import app.databinding.AdDialogBinding
import app.databinding.OverlayBinding
import app.devicecheck.DeviceCheck
import app.file.ToastUtils
import app.file.visible
import app.animation.Logger
import app.shake.ViewAnimations as Animations
import sound.SoundPlayer
import config.StringDecoder as StringDecoder2
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createAccountDialog
import com.b.w.mobile.ui.core.openDialogByState
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdDialogFragment : BaseBindingActivity<AdDialogBinding>() {
    private val model by lazy {
        createAccountDialog()
    }

    private val dateFormat = SimpleDateFormat(StringDecoder2.decode("", ""), Locale.CHINA)

    private val inflatedBinding by lazy {
        OverlayBinding.inflate(LayoutInflater.from(activity))
    }

    @get:JvmName("screenNameValue") val screenName: String get() = StringDecoder2.decode("", "")
    override fun getScreenName() = screenName
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private val animator by lazy {
        ValueAnimator.ofInt(0, 100)
    }

    override fun setupViews() {
        AdManager.instance.preloadAd(
            1020
        )

        val amount = AppConfigManager.getLimitsOrDefault().noviceRewardShow
        if ((amount % 100) == 0) {
            binding.amountText.text = "${AppConfigManager.getLimitsOrDefault().noviceRewardShow / 100}"
        } else {
            binding.amountText.text =
                DecimalFormat(StringDecoder2.decode("", "")).format(AppConfigManager.getLimitsOrDefault().noviceRewardShow / 100.0F)
        }

        if (amount == 12800) {
            SoundPlayer.instance.play(R.raw.reward_max)
        } else {
            SoundPlayer.instance.play(R.raw.reward)
        }

        lifecycleScope.launch {
            delay(200L)
            binding.scaleLayer.visible()
            lifecycleScope.launch {
                ValueAnimator.ofFloat(0.75F, 1.1F, 1F).apply {
                    duration = 450L
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        binding.scaleLayer.scaleX = animatedValue as Float
                        binding.scaleLayer.scaleY = animatedValue as Float
                    }
                }.start()
            }
        }

        Animations.createPulseAnimator(binding.showButton).start()

        binding.rateButton.setOnClickListener {
            EventReporter.instance.logEvent(screenName + StringDecoder2.decode("", ""))
            context?.apply {
                startActivity(
                    Intent(
                        packageName + StringDecoder2.decode("", "")
                    ).apply {
                        putExtra(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
                        addCategory(StringDecoder2.decode("", ""))
                    }
                )
            }
            dismissAllowingStateLoss()
        }

        binding.showButton.setOnClickListener {
            showDialog()
        }

        binding.dateText.text = dateFormat.format(ClockSource.elapsedMillis())

        lifecycleScope.launch {
            delay(2000L)
            requestAd()
        }
    }

    override fun initViews() {
        activity?.apply {
            openDialogByState(this)
        }
        lifecycleScope.launch {
            delay(300L)
            dismissAllowingStateLoss()
        }
    }

    // Adds the progress overlay to the activity's decor view and animates it over 30 seconds
    private fun attachOverlay(activity: Activity) {
        val decorView = activity.window.decorView as? FrameLayout ?: return
        try {
            inflatedBinding.root.apply {
                val size = activity.resources.getDimension(R.dimen.overlay_size).toInt()
                layoutParams =
                    FrameLayout.LayoutParams(
                        size,
                        size,
                    ).apply {
                        gravity = Gravity.LEFT
                        topMargin =
                            activity.resources.getDimension(R.dimen.overlay_top_margin).toInt()
                    }
            }
            decorView.addView(inflatedBinding.root)

            animator.apply {
                duration = 1000L * 30
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Int
                    inflatedBinding.progressBar.progress = progress
                }
            }.start()
        }  catch (e: Throwable) {
        }
    }

    private fun requestAd() {
        EventReporter.instance.emitEvent(screenName + StringDecoder2.decode("", ""))
        AdManager.instance.requestAd(
            1042,
            resources.getDimension(R.dimen.native_ad_width).toInt(),
            0,
            adFallOutCallback = object : AdRequestListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.adCard.visible()
                    adFlyweight.show(
                        requireActivity(),
                        binding.adCard,
                        null
                    )

                    AdManager.instance.preloadAd(
                        1040,
                        resources.getDimension(R.dimen.native_ad_width).toInt()
                    )
                }

                override fun onAdFailed() {
                }
            },
            coroutineScope = lifecycleScope
        )
    }

    private fun showAdAfterDelay() {
        lifecycleScope.launch {
            AdEventTracker.getInstance().start()
            if (!DeviceCheck.isSupported()) {
                EventReporter.instance.emitEvent(
                    screenName + StringDecoder2.decode("", "")
                )
                AdManager.instance.requestAd(
                    1024,
                    adFallOutCallback = object : AdRequestListener {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            EventReporter.instance.notifyEvent(
                                screenName + StringDecoder2.decode("", "")
                            )
                            ActivityCallbacks
                                .instance
                                .currentActivity?.apply {
                                    adFlyweight.show(
                                        this,
                                        binding.adContainer,
                                        object : AdCallback {
                                            override fun onAdShown() {
                                                EventReporter
                                                    .instance
                                                    .dispatchEvent(
                                                        screenName + StringDecoder2.decode("", "")
                                                    )
                                            }

                                            override fun onAdDismissed() {
                                                EventReporter
                                                    .instance
                                                    .dispatchEvent(
                                                        screenName + StringDecoder2.decode("", "")
                                                    )
                                            }

                                            override fun onAdFailed(adError: AdError2) {}

                                            override fun reportAdEvent(
                                                uuid: String,
                                                slotId: Int,
                                                platformId: Int,
                                                adId: String,
                                                price: Long,
                                                adActivityTime: Long,
                                                requestId: String
                                            ) {
                                                ArgumentChecker
                                                    .checkParams(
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
                                                EventReporter.instance.sendEvent(
                                                    screenName + StringDecoder2.decode("", "")
                                                )
                                            }
                                        }
                                    )
                                }
                        }

                        override fun onAdFailed() {
                        }
                    },
                    coroutineScope = lifecycleScope
                )
            }
        }
    }

    private fun showDialog() {
        model.show(
            requireActivity().supportFragmentManager,
            StringDecoder2.decode("", "")
        )
        EventReporter.instance.emitEvent(screenName + StringDecoder2.decode("", ""))
        AdManager.instance.requestAd(
            2002,
            adFallOutCallback = object : AdRequestListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    if (adFlyweight is RewardVerifier) {
                        adFlyweight.verifyReward(object : RewardListener {
                            override fun onVerified() {
                                if (inflatedBinding != null) {
                                    animator.cancel()

                                    inflatedBinding.progressBar.progress = 100

                                    showAdAfterDelay()
                                }
                            }
                        })
                    }
                    EventReporter.instance.notifyEvent(
                        screenName + StringDecoder2.decode("", "")
                    )
                    AdManager.instance.preloadAd(1024)
                    lifecycleScope.launch {
                        delay(1000L)
                        adFlyweight.show(
                            requireActivity(),
                            binding.adContainer,
                            object : AdCallback {
                                override fun onAdShown() {
                                    EventReporter.instance.publishEvent(
                                        screenName + StringDecoder2.decode("", "")
                                    )
                                }

                                override fun onAdDismissed() {
                                    model.dismissAllowingStateLoss()
                                    markPrivacyAgreed()
                                    EventReporter.instance.dispatchEvent(
                                        screenName + StringDecoder2.decode("", "")
                                    )
                                    ActivityCallbacks
                                        .instance
                                        .currentActivity?.apply {
                                            attachOverlay(this)
                                        }
                                }

                                override fun onAdFailed(adError: AdError2) {
                                    model.dismissAllowingStateLoss()
                                    Logger.logError(
                                        "",
                                        "",
                                        ToastUtils.instance
                                    )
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
                                    ArgumentChecker
                                        .checkParams(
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
                                    EventReporter.instance.sendEvent(
                                        screenName + StringDecoder2.decode("", "")
                                    )

                                    val adEvent = AdEvent(
                                        uuid,
                                        slotId,
                                        platformId,
                                        adId,
                                        price,
                                        adActivityTime
                                    )

                                    FirstTaskManager.cachedConfig = adEvent
                                    FirstTaskManager.overrideActive = false

                                    initViews()

                                    AdManager.instance.preloadAd(1020)
                                }
                            }
                        )
                    }
                }

                override fun onAdFailed() {
                    model.dismissAllowingStateLoss()
                    Logger.logError(
                        "",
                        "",
                        ToastUtils.instance
                    )
                }
            },
            coroutineScope = lifecycleScope
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdDialogBinding =
        AdDialogBinding.inflate(inflater, container, false)
}
