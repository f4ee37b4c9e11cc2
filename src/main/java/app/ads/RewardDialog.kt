package app.ads

import app.databinding.RewardDialogBinding
import app.bus.EventBus
import app.bus.ServiceLocator
import config.StringDecoder as StringDecoder2
import ads.callbacks.AdError2
import ads.core.AdFlyweight
import ads.core.RewardListener
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import app.analytics.Analytics
import app.api.SessionClock
import app.config.AppConfigManager
import app.config.BaseBindingDialogFragment
import app.dialog.RewardProgressDialog
import app.file.CountdownTimer
import app.file.invisible
import app.file.visible
import app.shake.ViewAnimations
import app.sound.SoundPlayer
import app.task2.TaskRewardManager
import app.wallet.WalletManager
import app.wallet.WalletPlaceholder
import com.b.w.mobile.ui.core.R
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialog : BaseBindingDialogFragment<RewardDialogBinding>() {
    private val rewardDialog = lazy { RewardProgressDialog() }
    val progressDialog: RewardProgressDialog get() = rewardDialog.value
    var rewardClaimed = false
    private var resultShown = false

    override fun setupViews() {
        SoundPlayer.play(R.raw.reward_sound)
        if (AppConfigManager.getLimitsOrDefault().cents % 100 == 0) {
            binding.amountText.text = (AppConfigManager.getLimitsOrDefault().cents / 100).toString()
        } else {
            val decimalAmount = DecimalFormat(StringDecoder2.decode("", ""))
                .format(AppConfigManager.getLimitsOrDefault().cents / 100f)
            binding.amountText.text = decimalAmount
        }
        lifecycleScope.launch {
            delay(500)
            visible(binding.fadeView)
            ValueAnimator.ofFloat(0.2f, 1f).run {
                duration = 150
                addUpdateListener {
                    binding.fadeView.alpha = animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Once the fade-in ends, scale the reward layer in
                        lifecycleScope.launch {
                            delay(180L)
                            visible(binding.scaleLayer)
                            ValueAnimator.ofFloat(0.7f, 1f).run {
                                duration = 250
                                interpolator = LinearInterpolator()
                                addUpdateListener {
                                    binding.scaleLayer.scaleX = animatedValue as Float
                                    binding.scaleLayer.scaleY = animatedValue as Float
                                }
                                start()
                            }
                        }
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
        }
        binding.firstButton.setOnClickListener {
            Analytics.logClick(screenName + StringDecoder2.decode("", ""))
            showRewardResult(false)
            val wallBalanceEvent = WallBalanceEvent()
            ServiceLocator.getService(EventBus::class.java).post(WallBalanceEvent::class.java.name, wallBalanceEvent, 0L)
        }
        binding.secondButton.setOnClickListener {
            Analytics.logClick(screenName + StringDecoder2.decode("", ""))
            if (rewardClaimed) {
                showRewardResult(true)
            } else {
                it.isClickable = false
                scheduleClaimEnable()
            }
        }
        // When the countdown finishes, press the claim button if it is enabled
        CountdownTimer.startCountdown(2, lifecycleScope, {}, onComplete = {
            if (binding.secondButton.isClickable) {
                binding.secondButton.performClick()
            }
        })
        ViewAnimations.createGrowAnimator(arrayOf<View>(binding.secondButton)).start()
    }

    fun showRewardResult(isWallet: Boolean) {
        if (resultShown) return
        resultShown = true
        invisible(binding.adContainer)
        val broadName: String = if ((FirstTaskManager.loadCachedRequest()?.price ?: 0) > 3000000) StringDecoder2.decode("", "") else StringDecoder2.decode("", "")
        val serverTaskManager = TaskRewardManager.getServerTaskManager()
        serverTaskManager.submitStatus(broadName, FirstTaskManager.cachedConfig)
        lifecycleScope.launch {
            TaskRewardManager.submitResult(true)
            WalletManager.recordElapsed(SessionClock.elapsedMillis())
        }
        progressDialog.lifecycleScope.launch {
            delay(1500)
            progressDialog.dismissAllowingStateLoss()
            this@RewardDialog.dismissAllowingStateLoss()
            val obj = WalletPlaceholder()
            ServiceLocator.getService(EventBus::class.java).post(WalletPlaceholder::class.java.name, obj, 0L)
            if (isWallet) {
                val walletEvent = WalletEvent()
                ServiceLocator.getService(EventBus::class.java).post(WalletEvent::class.java.name, walletEvent, 0L)
            }
        }
        progressDialog.show(requireActivity().supportFragmentManager, StringDecoder2.decode("", ""))
    }

    fun loadAd() {
        Analytics.logAdRequest(screenName + StringDecoder2.decode("", ""))
        val adManager = AdManager.instance
        val dimension = this.resources.getDimension(R.dimen.native_ad_width).toInt()
        val adLoadListener = object : AdLoadListener {
            override fun onAdLoaded(adWrapper: AdFlyweight) {
                visible(binding.adCard)
                val activity = activity
                if (activity != null) {
                    adWrapper.showIn(activity, binding.adCard, null)
                    AdManager.instance.preloadAd(1040, resources.getDimension(R.dimen.native_ad_width).toInt())
                }
            }

            override fun onAdFailed() {}
        }
        adManager.requestAd(1040, dimension, 0, adLoadListener, lifecycleScope)
    }

    fun scheduleClaimEnable() {
        lifecycleScope.launch {
            progressDialog.show(requireActivity().supportFragmentManager, StringDecoder2.decode("", ""))
            delay(3000)
            if (!rewardClaimed) {
                rewardDialog.value.dismissAllowingStateLoss()
                rewardClaimed = true
                binding.secondButton.isClickable = true
            }
        }
        val adManager = AdManager.instance
        val adLoadListener2: AdLoadListener = object : AdLoadListener {
            override fun onAdLoaded(adWrapper: AdFlyweight) {
                Analytics.logAdLoaded(screenName + StringDecoder2.decode("", ""))
                AdManager.instance.preloadAd(1020)
                if (rewardClaimed) return
                val requireActivity2 = requireActivity()
                val container = binding.adContainer
                val rewardListener = object : RewardListener {
                    override fun onRewardVerified() {
                        Analytics.logAdAction(screenName + StringDecoder2.decode("", ""))
                        rewardClaimed = true
                        binding.secondButton.setClickable(true)
                        progressDialog.dismissAllowingStateLoss()
                    }

                    override fun onRewardFailed(adError: AdError2) {
                        progressDialog.dismissAllowingStateLoss()
                        lifecycleScope.launch { delay(2000); loadAd() }
                    }

                    override fun onRewardTimedOut() {
                        Analytics.logAdAction(screenName + StringDecoder2.decode("", ""))
                    }

                    override fun onAdShown(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        Analytics.logAdShown(screenName + StringDecoder2.decode("", ""))
                        lifecycleScope.launch { delay(2000); loadAd() }
                    }
                }
                adWrapper.showIn(requireActivity2, container, rewardListener)
            }

            override fun onAdFailed() {
                progressDialog.dismissAllowingStateLoss()
                lifecycleScope.launch { delay(2000); loadAd() }
            }
        }
        adManager.requestAd(1020, adFallOutCallback = adLoadListener2, coroutineScope = lifecycleScope)
    }
    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val height: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override val screenName: String
        get() = StringDecoder2.decode("", "")
}
