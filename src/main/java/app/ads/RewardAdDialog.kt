package app.ads

import app.databinding.RewardAdBinding as DialogRewardBinding
import sound.SoundPlayer
import ads.core.AbstractFlyweightAd
import ads.core.AdFlyweight as AdShowTarget
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.AppConfigManager
import app.dialog.LoadingDialog
import app.file.fadeOut
import app.file.invisible
import app.file.visible
import app.analytics.EventReporter as EventLogger
import app.ads.ScaleBounceEndListener as RevealListener
import config.StringDecoder
import app.task2.TaskRewardManager
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.getUserState
import com.b.w.mobile.ui.core.openDialogByState
import ZenriVik.AdManager
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardAdDialog : BaseBindingActivity<DialogRewardBinding>() {

    val adLoader: LoadingDialog by lazy { LoadingDialog() }
    fun getAdLoaderOf() = adLoader
    fun getBindingOf() = binding
    suspend fun awaitRewardInfoOf() = awaitRewardInfo()
    suspend fun awaitInternalInfoOf() = awaitInternalInfo()
    companion object {
        fun getBindingOf(host: RewardAdDialog) = host.binding
        fun getAdLoaderOf(host: RewardAdDialog) = host.adLoader
    }

    @get:JvmName("screenNameValue") val screenName: String
        get() = getUserState() + StringDecoder.decode("", "")

    override fun getScreenName() = screenName

    override fun getDimAmount(): Float = 0.9f

    override fun getGravity(): Int = Gravity.TOP

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = false
        val rewardCoins = AppConfigManager.getLimitsOrDefault().noviceRewardShow
        if (rewardCoins % 100 == 0) {
            val text = FirstTaskManager.zeroPad((rewardCoins / 100).toString().length)
            binding.rewardText.setText(text, false)
        } else {
            val rewardCoins1 = (rewardCoins / 100f).toString().split(StringDecoder.decode("", ""))
            val decimalString = FirstTaskManager.zeroPad(rewardCoins1[0].length)
            val dollarString = FirstTaskManager.zeroPad(rewardCoins1[1].length)
            binding.rewardText.setText("$decimalString.$dollarString", false)
        }
        if (rewardCoins == 12800) {
            SoundPlayer.play(R.raw.reward_max)
        } else {
            SoundPlayer.play(R.raw.reward_normal)
        }
        lifecycleScope.launch {
            delay(500)
            binding.glowView.visible()
            ValueAnimator.ofFloat(0.2f, 1.0f).apply {
                duration = 150
                addUpdateListener { binding.glowView.alpha = it.animatedValue as Float }
                addListener(RevealListener(this@RewardAdDialog, rewardCoins))
                start()
            }
        }
        binding.closeButton.setOnClickListener {
            it.isClickable = false
            customPulseAnimator(
                binding.pulseImage
            ).cancel()
            binding.hintView.fadeOut()
            loadAndShowAd()
        }
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun initViews() {
        val requestReward = FirstTaskManager.loadCachedRequest()
        val logValue = if ((requestReward?.price ?: 0) > 3000000)
            StringDecoder.decode("", "")
        else
            StringDecoder.decode("", "")
        TaskRewardManager.shared.serverTaskReporter.reportTask(logValue, FirstTaskManager.cachedConfig)
        lifecycleScope.launch {
            submitSession()
        }
        activity?.let { openDialogByState(it) }
        lifecycleScope.launch {
            delay(300)
            dismissAllowingStateLoss()
        }
    }

    fun loadAndShowAd() {
        adLoader.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        lifecycleScope.launch {
            delay(300)
            binding.layout.invisible()
        }
        if (getUserState() == StringDecoder.decode("", "")) {
            EventLogger.logEvent(StringDecoder.decode("", ""))
            lifecycleScope.launch {
                val deferredExternal = async {
                    ShowAdSuspendLambda(this@RewardAdDialog)(this)
                }
                val deferredInternal = async {
                    AwaitRewardInfoLambda(this@RewardAdDialog)(this)
                }
                var onlineAdManager = deferredExternal.await()
                var coinCount = if (onlineAdManager is AbstractFlyweightAd)
                    onlineAdManager.price
                else
                    -1
                val ziplineAdWrapper = deferredInternal.await()
                var stdEcpm = (ziplineAdWrapper as? AbstractFlyweightAd)?.price ?: -1
                val stdEcpmTemp = AppConfigManager.loadCachedConfig()?.stdEcpm ?: 300
                // eCPM floor from config, scaled to the ad network's units
                val stdEcpm0 = stdEcpmTemp * 10000
                if (!AppPrefs.isFirstEnabled && !AppPrefs.isSecondEnabled) {
                    AdManager.instance.preloadAd(1021)
                }
                // Both preloaded ads under the floor: load a fresh one; otherwise show the better-paying one
                if (coinCount < stdEcpm0 && stdEcpm < stdEcpm0) {
                    loadAd(2005, 1026)
                } else {
                    if (coinCount > stdEcpm)
                        FirstTaskManager.forcedSlot = 2005
                    else {
                        onlineAdManager = ziplineAdWrapper
                        FirstTaskManager.forcedSlot = 1026
                    }
                    activity?.let {
                        EventLogger.logEvent(
                            StringDecoder.decode("", "")
                        )
                        onlineAdManager?.show(it, binding.layout, AdCallbackListener(this@RewardAdDialog))
                    }
                }
            }
        } else if (getUserState() == StringDecoder.decode("", ""))
            loadAd(2006)
        else
            loadAd()
    }

    fun customPulseAnimator(vararg buttonViews: View): Animator {
        return ValueAnimator.ofFloat(1.0f, 1.1f).apply {
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                for (view in buttonViews) {
                    view.scaleX = scale
                    view.scaleY = scale
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
        }
    }

    private suspend fun awaitRewardInfo(): AdShowTarget? = suspendCoroutine<AdShowTarget?> { cont, ->
        AdManager.instance.requestAd(1026, adFallOutCallback = AdLoadCallback(cont))
    }

    private suspend fun awaitInternalInfo(): AdShowTarget? = suspendCoroutine<AdShowTarget?> { cont, ->
        AdManager.instance.requestAd(2005, adFallOutCallback = AdFetchCallback(cont))
    }

    private fun loadAd(
        preferredSlotId: Int = 2001,
        targetSlotId: Int = 1022
    ) {
        EventLogger.logEvent(getUserState() + StringDecoder.decode("", ""))
        AdManager.instance.requestAd(
            preferredSlotId,
            adFallOutCallback = AdDialogCallback(targetSlotId, this@RewardAdDialog),
            coroutineScope = lifecycleScope
        )
    }
}
