package app.ads

import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.config.AppConfigManager
import app.config.BaseBindingDialogFragment
import app.file.CountdownTimer
import app.file.gone
import app.file.visible
import com.b.w.mobile.ui.core.R
import databinding.PromptDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import TalvoTec.ReportUtil
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator
import sound.SoundPlayer
import config.StringDecoder
import app.wallet.WalletPlaceholder
import app.ads.firsttask.ResumeEvent as AdProgressFragment

class SplashAdDialog : BaseBindingDialogFragment<PromptDialog>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PromptDialog {
        return PromptDialog.inflate(inflater, container, false)
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = false
        SoundPlayer.play(R.raw.prompt_sound)
        val limits = AppConfigManager.getLimitsOrDefault()
        val time = limits.noviceRewardShow
        if (time % 100 == 0) {
            val length: Int = (time / 100).toString().length
            binding.countdownView.setText(FirstTaskManager.zeroPad(length), false)
        } else {
            val parts = (time / 100.0f).toString().split(StringDecoder.decode("", "")).toTypedArray()
            val format = FirstTaskManager.zeroPad(parts[0].length) + "." + FirstTaskManager.zeroPad(parts[1].length)
            binding.countdownView.setText(format, false)
        }
        if (time % 100 == 0) {
            binding.countdownView.setText((time / limits.tokenRate).toString(), false)
        } else {
            binding.countdownView.setText((time.toFloat() / limits.tokenRate).toString(), false)
        }
        lifecycleScope.launch {
            delay(500)
            binding.adImageView.visible()
            val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0.2f, 1.0f)
            valueAnimator.duration = 150
            valueAnimator.addUpdateListener { binding.adImageView.alpha = valueAnimator.animatedValue as Float }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {

                }
                override fun onAnimationEnd(animator: Animator) {
                    lifecycleScope.launch {
                        delay(180)
                        binding.layer.visible()
                        val valueAnimator2: ValueAnimator = ValueAnimator.ofFloat(0.7f, 1.0f)
                        valueAnimator2.duration = 250
                        valueAnimator2.interpolator = LinearInterpolator()
                        valueAnimator2.addUpdateListener {
                            val animatedValue: Float = valueAnimator2.animatedValue as Float
                            binding.layer.scaleX = animatedValue
                            binding.layer.scaleY = animatedValue
                        }
                        valueAnimator2.start()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            valueAnimator.start()
        }
        if (context?.packageName == StringDecoder.decode("", "")) {
            showRewardedAd()
        } else {
            loadInterstitialAd()
        }
        binding.closeButton.setOnClickListener { view -> onContinueClicked(view) }
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    fun loadInterstitialAd() {
        lifecycleScope.launch {
            binding.countdownText.visible()
            CountdownTimer.startCountdown(4, lifecycleScope, { aLong ->
                if (aLong == 0)
                    binding.countdownText.gone()
                else {
                    val format = aLong.toString() + StringDecoder.decode("", "")
                    binding.countdownText.text = format
                }
            }) {
                // Countdown finished: close the dialog through the close button
                if (binding.closeButton.isClickable) {
                    binding.closeButton.performClick()
                }
            }
        }
    }

    fun showRewardedAd() {
        AdManager.instance.requestAd(1020, adFallOutCallback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                EventReporter.logEvent(getScreenName() + StringDecoder.decode("", ""))
                AdManager.instance.preloadAd(1020)
                adFlyweight.show(requireActivity(), binding.adContainer, object : AdCallback {
                    override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        EventReporter.sendEvent(getScreenName() + StringDecoder.decode("", ""))
                        loadInterstitialAd()
                    }

                    override fun onAdClicked() {
                        EventReporter.logEvent(getScreenName() + StringDecoder.decode("", ""))
                    }

                    override fun onAdFailed(adError: AdError2) {
                        loadInterstitialAd()
                    }

                    override fun onAdClosed() {
                        EventReporter.logEvent(getScreenName() + StringDecoder.decode("", ""))
                    }
                })
            }

            override fun onAdFailed() {
                loadInterstitialAd()
            }
        }, coroutineScope = lifecycleScope)
    }

    fun onContinueClicked(view: View) {
        view.isClickable = false
        dismissAllowingStateLoss()
        val fragment = AdProgressFragment()
        ServiceLocator.getService(EventRegistry::class.java).postEvent(AdProgressFragment::class.java.name, fragment, 0)
        val newInstance = WalletPlaceholder()
        ReportUtil.report("", "", WalletPlaceholder::class.java.name, ServiceLocator.getService(EventRegistry::class.java), WalletPlaceholder::class.java.name, newInstance, 0)
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun getGravity(): Int {
        return 48
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }
}
