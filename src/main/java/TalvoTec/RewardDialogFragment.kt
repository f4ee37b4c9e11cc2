package TalvoTec

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.file.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.core.AdCallback
import ads.core.ArgumentChecker as AdEventReporter
import ads.core.AdFlyweight
import app.config.AppConfigManager
import ad.report.AdEvent as AdRequestEvent
import ZenriVik.AdListener
import ZenriVik.AdManager
import app.devicecheck.AdPolicy
import ads.callbacks.AdError2 as AdError
import app.analytics.EventReporter as Analytics
import com.b.w.mobile.ui.core.R
import app.file.AppContextHolder
import app.animation.Logger as AppLogger
import app.file.gone as hide
import app.file.visible as show
import app.wallet.WithdrawDatabaseHolder
import databinding.RewardDialogBinding
import app.animation.ErrorReporter
import eventbus.EventBus
import eventbus.ServiceLocator as EventRegistry
import events.CoinRewardEvent
import events.RewardStateEvent
import config.StringDecoder
import app.task2.TaskRewardManager
import tracking.AdTrack
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit
import ZenriVik.AdListener as AdLoadCallback
import ads.banner.ColoredClickableSpan
import ads.core.AdFlyweight as AdInstance
import ads.core.ArgumentChecker
import addialog.AdDialogs
import android.graphics.Color
import android.text.SpannableString
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.EventReporter
import app.config.ActivityCallbacks
import app.file.invisible
import app.wallet.WalletManager
import app.wallet.WithdrawItem
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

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
        fun onBounceFinished(fragment: RewardDialogFragment) = fragment.startBounceAnimation()
        fun addCoinsStatic(fragment: RewardDialogFragment, coins: Int) = fragment.addCoins(coins)
    }

    private var isDialogShown = false
    private var coinNum: Int? = null

    private val position by lazy {
    arguments?.getString(StringDecoder.decode("","")) ?: StringDecoder.decode("","")
    }
    private val countdown by lazy {
        Interval(4, 1, TimeUnit.SECONDS).apply {
            subscribe(CountdownTextUpdater(this@RewardDialogFragment)).finish(CountdownFinishHandler(this@RewardDialogFragment))
        }
    }
    private val isNovice by lazy {
    arguments?.getBoolean(StringDecoder.decode("","")) ?: false
    }
    override fun getScreenName(): String = when(isNovice){
        true -> StringDecoder.decode("","")
    false -> StringDecoder.decode("","")
    }
    override fun getDimAmount() = 0.9f
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    fun onHostAction() {

    }
    private var firstResume = true
    var windowHasFocus = false
    private var adHolder: app.config.ActivityCallback? = null
    private var pendingDialog: BaseBindingDialog<*>? = null
    class RewardDialogClosedEvent(val isNovice: Boolean)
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
                addListener(BounceAnimatorListener(this@RewardDialogFragment))
                start()
            }
        }
        AdManager.instance.preloadAd(2000)

        setCanceledOnTouchOutside(false)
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
                        AdManager.instance.requestAd(coinNum!!, adFallOutCallback = AdLoadHandler(this@RewardDialogFragment, event), coroutineScope = lifecycleScope)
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
        Analytics.reportEvent(getScreenName() + StringDecoder.decode("",""))
        Analytics.reportEvent(getScreenName() + StringDecoder.decode("",""))
        AdManager.instance.requestAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)
    }

    private fun onCancelClick(view: View) {
        Analytics.reportEvent(getScreenName() + StringDecoder.decode("",""))
        binding.cancelButton.hide()
        val event = RewardDialogClosedEvent(isNovice)
        EventRegistry.get(EventBus::class.java).postEvent(RewardDialogClosedEvent::class.java.name, event, 0L)
        dismissAllowingStateLoss()
    }

    override fun onAdClosed() {
        Analytics.reportEvent(getScreenName() + StringDecoder.decode("",""))
        AdManager.instance.preloadAd(1041, AppContextHolder.context!!.resources.getDimension(R.dimen.native_ad_width).toInt(), 0)
        lifecycleScope.launch {
            delay(5000)
            AppConfigManager.fetchConfig()
            if (!AdPolicy.isRestricted()) {
                Analytics.reportEvent(getScreenName() + StringDecoder.decode("",""))
                AdManager.instance.requestAd(1020, adFallOutCallback = AdShowCallback(this@RewardDialogFragment), coroutineScope = lifecycleScope)
            }
        }
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        notifyHostAddAction()
        Analytics.reportEvent(getScreenName() + StringDecoder.decode("",""))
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
        AdEventReporter.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        Analytics.reportEvent(getScreenName() + StringDecoder.decode("",""))
        showHintDialog(StringDecoder.decode("",""))
        TaskRewardManager.shared.reportTask(position, AdRequestEvent(uuid, slotId, platformId, adId, price, adActivityTime))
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

    internal fun onFocusChanged(focused: Boolean) {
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
            WithdrawDatabaseHolder.getDao().observeAll().collect(CoinProgressCollector(this@RewardDialogFragment))
        }
    }

    private fun startBounceAnimation() {
        lifecycleScope.launch {
            binding.scaleLayer.visible()
            val scaleAnimator = ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                duration = 600
                interpolator = LinearInterpolator()
                addUpdateListener {
                    binding.scaleLayer.apply {
                        scaleX = it.animatedValue as Float
                        scaleY = it.animatedValue as Float
                    }
                }
            }

            scaleAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.countdownView.visible()

                    val fadeIn = ValueAnimator.ofFloat(0.3f, 1f).apply {
                        duration = 150
                        addUpdateListener {
                            val alpha = it.animatedValue as Float
                            binding.titleView.alpha = alpha
                            binding.subtitleView.alpha = alpha
                            binding.coinIconView.alpha = alpha
                            binding.coinTextView.alpha = alpha
                            binding.buttonView.alpha = alpha
                            binding.closeView.alpha = alpha
                            binding.footerView.alpha = alpha
                        }
                    }

                    fadeIn.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            lifecycleScope.launch {
                                delay(150)
                                binding.pulseView.visible()

                                val pulseAnimator = createPulseAnimator(binding.pulseImage)
                                pulseAnimator.start()
                                countdown.start()
                            }
                        }
                    })

                    fadeIn.start()
                }
            })
            scaleAnimator.start()
        }
    }
	private fun showRewardDialog(coinNum: Int) {
		val dialogFragment = com.b.w.mobile.ui.core.createCoinDialog(coinNum)
		dialogFragment.assignRewardListener(rewardListener)
		dialogFragment.setDismissListener(adHolder)
		pendingDialog = null
		activity?.run {
			val manager = supportFragmentManager
			AdDialogs.showDialog("", "", manager, "", "", dialogFragment, manager)
		}
		notifyHostAddAction()
		notifyHostAffirmAction()
		dismissAllowingStateLoss()
	}

	class AdShowCallback constructor(private val outer: RewardDialogFragment) :
		AdLoadCallback {
		override fun onAdLoaded(adInstance: AdInstance) {
			val inst = outer
			AdManager.instance.preloadAd(0x3fc)
			var logMsg = outer.getScreenName() + StringDecoder.decode("", "")
			EventReporter.reportEvent(logMsg)
			ActivityCallbacks.getInstance().currentActivity?.let { activity ->
				val retainer: ConstraintLayout = outer.binding.container
				adInstance.show(activity, retainer, AdEventCallback(inst))
			}
		}

		override fun onAdFailed() {
			AdManager.instance.preloadAd(0x3fc)
		}


	}

	class AdEventCallback constructor(private val outer: RewardDialogFragment) :
		AdCallback {
		override fun onAdClicked() {
			var logMsg = outer.getScreenName() + StringDecoder.decode("", "")
			EventReporter.logEvent(logMsg)
		}

		override fun onAdFailed(adError: AdError) {
		}

		override fun onAdShown() {
		}

		override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int,
								   adId: String, price: Long, adActivityTime: Long, requestId: String) {
			ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
			var logMsg = outer.getScreenName() + StringDecoder.decode("", "")
			EventReporter.reportEvent(logMsg)
		}
	}

	// Shows the selected withdrawal target and how much cash is still missing for it.
	class CoinProgressCollector constructor(private val outer: RewardDialogFragment) : FlowCollector<List<WithdrawItem>> {
		override suspend fun emit(list: List<WithdrawItem>) {
			val cost = list.firstOrNull {
				it.isHuge
			}

			if (cost != null) {
				val num = cost.cash / AppConfigManager.getLimitsOrDefault().tokenRate
				outer.binding.coinText.setText(num.toString())
				val cash = WalletManager.amountState.value.toFloat() / AppConfigManager.getLimitsOrDefault().tokenRate
				if (cash >= num) {
					outer.binding.progressText.setText(StringDecoder.decode("", ""))
				} else {
					val sb = StringBuilder(StringDecoder.decode("", "")).append(BigDecimal.valueOf(num.toDouble() - cash).setScale(0x2, RoundingMode.HALF_UP)).append(StringDecoder.decode("", "")).append(num).append("")

					val text = SpannableString(sb)
					val offset = 0x2
					val extra = StringDecoder.decode("", "")
					val am = text.indexOf(extra, 0x0, false)
					val cs = Color.parseColor(StringDecoder.decode("", ""))
					val span = LinkClickSpan(cs)
					val kt = 0x21
					text.setSpan(span, offset, am, kt)
					outer.binding.progressText.setText(text)
				}

				outer.binding.progressBar.setMax(num)
				outer.binding.progressBar.setProgress(cash.toInt())
				return
			}
			return
		}

		class LinkClickSpan constructor(color: Int) : ColoredClickableSpan(color) {
			override fun onClick(widget: View) {
			}
		}
	}

	// Hides the countdown and triggers the action view once the countdown ends.
	class CountdownFinishHandler constructor(private val outer: RewardDialogFragment) : (Interval, Long) -> Unit {
		override fun invoke(s: Interval, index: Long) {
			val v = outer.binding.countdownText
			invisible(v)
			val button = outer.binding.actionView
			if (button.isClickable()) {
				button.performClick()
			}
		}
	}

	// Shows the remaining countdown time.
	class CountdownTextUpdater constructor(private val outer: RewardDialogFragment) : (Interval, Long) -> Unit {
		override fun invoke(s: Interval, index: Long) {
			val textView = outer.binding.countdownText
			val txt = outer.getString(R.string.countdown_format,
				(s.end - s.count).toString())
			textView.text = txt
		}
	}
}
