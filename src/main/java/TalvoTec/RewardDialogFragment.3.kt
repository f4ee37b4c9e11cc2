package TalvoTec

import ads.core.AdCallback
import adcore.AdEventReporter
import ads.core.AdFlyweight
import adconfig.AdConfig
import ad.report.AdEvent as AdRequestEvent
import ZenriVik.AdListener
import ZenriVik.AdManager
import adpolicy.AdPolicy
import ads.callbacks.AdError2 as AdError
import analytics.Analytics
import com.b.w.mobile.ui.core.R
import common.AppContextHolder
import common.AppLogger
import common.hide
import common.show
import app.wallet.WithdrawDatabaseHolder
import databinding.RewardDialogBinding
import errors.ErrorReporter
import eventbus.EventBus
import eventbus.EventRegistry
import events.CoinRewardEvent
import events.RewardStateEvent
import config.StringDecoder
import app.task2.TaskRewardManager
import tracking.AdTrack
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class RewardDialogFragment : BaseBindingDialog<RewardDialogBinding>(), AdListener,
    AdCallback {

    companion object {
        fun newInstance(taskPosition: String, novice: Boolean = false): RewardDialogFragment {
            return RewardDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("",""), taskPosition)
                    putBoolean(StringDecoder.decode("",""), novice)
                }
            }
        }
    }

    private var isDialogShown = false
    private var coinNum: Int? = null

    private val position by lazy {
    arguments?.getString(StringDecoder.decode("","")) ?: StringDecoder.decode("","")
    }
    private val countdown by lazy {
        Interval(4, 1, TimeUnit.SECONDS).apply {
            subscribe(CountdownTextUpdater(this@RewardDialogFragment)).finish(CountdownFinisher(this@RewardDialogFragment))
        }
    }
    private val isNovice by lazy {
    arguments?.getBoolean(StringDecoder.decode("","")) ?: false
    }
    override val screenName: String get() = when(isNovice){
        true -> StringDecoder.decode("","")
    false -> StringDecoder.decode("","")
    }
    override val dimAmount get() = 0.9f
    override val height get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val width get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onHostAction() {

    }
    private var firstResume = true
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        isDialogShown = true
        // 99 is the last application window type
        dialog?.window?.setType(99)
        observeAdState()
        lifecycleScope.launchWhenResumed {
            binding.contentView.show()
            ValueAnimator.ofFloat(0.1f, 1.0f).apply {
                duration = 300
                addUpdateListener {
                    binding.contentView.alpha = animatedValue as Float
                }
                addListener(AnimatorEndListener(this@RewardDialogFragment))
                start()
            }
        }
        AdManager.instance.preloadAd(2000)

        isCanceledOnTouchOutside = false
        isCancelable = false
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }

        val state = Lifecycle.State.STARTED
        EventRegistry.get(EventBus::class.java).observeEvent(this, RewardStateEvent::class.java.name, state, Dispatchers.Main.immediate, false) { _: RewardStateEvent ->
            lifecycleScope.launch {
                binding.confirmButton.isClickable = true
            }
        }
        EventRegistry.get(EventBus::class.java).observeEvent(this, CoinRewardEvent::class.java.name, state, Dispatchers.Main.immediate, false) { event: CoinRewardEvent ->
            lifecycleScope.launch {
                binding.confirmButton.isClickable = true
            }
            if(event.position == position){
                if(coinNum != null){
                    val adManager = AdManager.instance
                    if(adManager.canShowAd(coinNum!!,0,0)){
                        AdManager.instance.requestAd(coinNum!!, adFallOutCallback = CoinAdListener(this@RewardDialogFragment, event), coroutineScope = lifecycleScope)
                        return@observeEvent
                    }
                }
                addCoins(event.coins)
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                onFocusChanged(isDialogShown)
            }
        }
    }
    private fun createPulseAnimator(vararg views: View): Animator {
        return ValueAnimator.ofFloat(1f, 1.1f).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                views.forEach { view ->
                    view.scaleX = scale
                    view.scaleY = scale
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
        }
    }

    private fun onConfirmClick(view: View) {
        view.isClickable = false
        notifyHostReset()
        Analytics.trackClick(screenName + StringDecoder.decode("",""))
        Analytics.trackAdRequest(screenName + StringDecoder.decode("",""))
        AdManager.instance.requestAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)
    }

    private fun onCancelClick(view: View) {
        Analytics.trackClick(screenName + StringDecoder.decode("",""))
        binding.cancelButton.hide()
        val event = RewardDialogClosedEvent(isNovice)
        EventRegistry.get(EventBus::class.java).postEvent(RewardDialogClosedEvent::class.java.name, event, 0L)
        dismissAllowingStateLoss()
    }

    override fun onAdClose() {
        Analytics.trackAdClose(screenName + StringDecoder.decode("",""))
        AdManager.instance.preloadAd(1041, AppContextHolder.context!!.resources.getDimension(R.dimen.native_ad_width).toInt(), 0)
        lifecycleScope.launch {
            delay(5000)
            AdConfig.getInstance().refresh()
            if (!AdPolicy.isAdDisabled()) {
                Analytics.trackAdRequest(screenName + StringDecoder.decode("",""))
                AdManager.instance.requestAd(1020, adFallOutCallback = CloseAdListener(this@RewardDialogFragment), coroutineScope = lifecycleScope)
            }
        }
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        notifyHostAddAction()
        Analytics.trackAdLoaded(screenName + StringDecoder.decode("",""))
        activity?.let {
            adFlyweight.show(it, binding.layout, this)
        }
        AdManager.instance.preloadAd(1020)
    }
    override fun onAdFailed(adError: AdError) {
        ErrorReporter.report("", "", AppLogger)
    }

    override fun onAdFailed() {
        AppLogger.log(StringDecoder.decode("",""))
        notifyHostAddAction()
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
        AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
        Analytics.trackAdShow(screenName + StringDecoder.decode("",""))
        showHintDialog(StringDecoder.decode("",""))
        TaskRewardManager.instance.recordAdShow(position, AdRequestEvent(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    private fun addCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            this@RewardDialogFragment.coinNum = coinNum
            // 延迟加载广告指定时间
            delay(300)
            loadRewardAd()
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    private fun onFocusChanged(focused: Boolean) {
        if (focused) {
            AdTrack.log(StringDecoder.decode("",""))
            countdown.resume()
        } else {
            AdTrack.log(StringDecoder.decode("",""))
            countdown.pause()
        }
    }

    fun loadRewardAd() {
        AdManager.instance.requestAd(
            1041,
            resources.getDimension(R.dimen.native_ad_width).toInt(),
            0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    activity?.let {
                        adFlyweight.show(it, binding.nativeAdContainer, null)
                    }
                }

                override fun onAdFailed() {

                }
            }, lifecycleScope)
    }

    private fun observeAdState() {
        lifecycleScope.launch {
            WithdrawDatabaseHolder.instance.dao.galleryFlow().collect(WithdrawFlowCollector(this@RewardDialogFragment))
        }
    }
}
