package TalvoTec

import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import config.StringDecoder
import ads.banner.ColoredClickableSpan
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.AdFlyweight as AdInstance
import ads.core.ArgumentChecker
import dialogs.AdDialogs
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.timer.Interval
import app.analytics.EventReporter
import tracking.ActivityCallbacks
import views.invisible
import app.task2.TaskRewardManager
import wallet.WalletManager
import app.wallet.WithdrawItem
import com.b.w.mobile.ui.core.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

class RewardDialogFragment {
	private fun showRewardDialog(coinNum: Int) {
		val dialogFragment = com.b.w.mobile.ui.core.createCoinRewardDialog(coinNum)
		dialogFragment.assignRewardListener(rewardListener)
		dialogFragment.setOnDialogDismissListener(adHolder)
		pendingDialog = null
		activity?.run {
			val manager = supportFragmentManager
			AdDialogs.showDialog("", "", manager, "", "", dialogFragment, manager)
		}
		notifyHostAddAction()
		onRewardDialogShown()
		dismissAllowingStateLoss()
	}

	class AdShowCallback constructor(private val outer: RewardDialogFragment) :
		AdLoadCallback {
		override fun onAdLoaded(adInstance: AdInstance) {
			val inst = outer
			AdManager.instance.preloadAd(0x3fc)
			var logMsg = outer.getScreenName() + StringDecoder.decode("", "")
			EventReporter.logEventAsync(logMsg)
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
			EventReporter.recordEvent(logMsg)
		}
	}

	// Shows the selected withdrawal target and how much cash is still missing for it.
	class CoinProgressCollector constructor(private val outer: RewardDialogFragment) : FlowCollector<List<WithdrawItem>> {
		override suspend fun emit(list: List<WithdrawItem>) {
			val cost = list.firstOrNull {
				it.isSelected
			}

			if (cost != null) {
				val num = cost.coinCount / TaskRewardManager.getRewardConfig().getEarnToWithdrawRatio().toInt()
				outer.binding.coinText.setText(num.toString())
				val cash = TaskRewardManager.calculateEarnCashFloat(WalletManager.amountState.value)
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
