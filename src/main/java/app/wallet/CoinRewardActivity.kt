package app.wallet

import androidx.fragment.app.FragmentActivity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.defaultViewModelCreationExtras
import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.launch
import analytics.Analytics
import login.ActivityNavigator
import app.config.BaseActivity
import ads.core.AdCallback
import ads.AdEventLog
import ads.callbacks.AdError2 as AdError
import config.StringDecoder
import com.binioter.guideview.Component as BannerLayoutSpec
import databinding.BottomBannerBinding
import databinding.TopBannerBinding
import helpers.DialogShowHelper
import common.TaskScheduleHelper
import services.ServiceRegistry
import services.TaskScheduler
import work.ScheduledTask
import tasks.TaskManager
import app.wallet.ToastHelper
import utils.AppContextHolder
import common.formatDecimal
import com.b.w.mobile.ui.core.createCoinDialog
import com.b.w.mobile.ui.core.createCashDialog
import com.b.w.mobile.ui.core.createRewardDialog
import android.os.Bundle

/**
 * 显示硬币奖励。
 */
class CoinRewardActivity : FragmentActivity() {
	val viewModel: CoinCashGoodsViewModel by ViewModelLazy(
		CoinCashGoodsViewModel::class,
		ViewModelStoreProvider(this),
		DefaultFactoryProvider(this),
	)
	
	fun showCoinDialog(coinNum: Int) {
		lifecycleScope.launch {
			val coinDialog = createCoinDialog(coinNum)
			val manager = supportFragmentManager
			DialogShowHelper.showDialog("", "", manager, "", "", coinDialog, manager)
		}
	}

	// Not in the first commit (its listeners call them): the wallet dialog with the wallet's first item, as the
	// reward pages open it, and the balance fetched again from the server.
	fun showWalletDialog() {
		createRewardDialog().apply {
			arguments = Bundle().apply {
				putString(StringDecoder.decode("", ""), WalletManager.getCoinBalance()?.itemToJson().toString())
			}
		}.show(supportFragmentManager, StringDecoder.decode("", ""))
	}

	fun refreshBalance() {
		lifecycleScope.launch { WalletManager.startRefresh() }
	}

	companion object {
		/** The coin dialog for a finished task's coins, as the page's task listener calls it. */
		fun callShowCoinGain(activity: CoinRewardActivity, coinNum: Int) = activity.showCoinDialog(coinNum)
	}
	
	class BottomBannerLayout : BannerLayoutSpec {
		override fun getAnchor() = 4
		
		override fun getView(inflater: LayoutInflater): View {
			val topBannerBinding = BottomBannerBinding.inflate(inflater)
			return topBannerBinding.root
		}
		
		override fun getFitPosition() = 32
		
		override fun getXOffset() = 0
		
		override fun getYOffset() = 30
	}
	
	class TopBannerLayout : BannerLayoutSpec {
		override fun getAnchor() = 2
		
		override fun getView(inflater: LayoutInflater): View {
			val topBannerBinding = TopBannerBinding.inflate(inflater)
			return topBannerBinding.root
		}
		
		override fun getFitPosition() = 32
		
		override fun getXOffset() = 0
		
		override fun getYOffset() = -30
	}
	
	
	class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
		override fun invoke(): ViewModelProvider.Factory {
			return activity.defaultViewModelProviderFactory
		}
	}
	
	class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
		override fun invoke(): ViewModelStore {
			return activity.viewModelStore
		}
	}
	
	class CreationExtrasProvider(
		private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity,
	) : () -> CreationExtras {
		override fun invoke(): CreationExtras {
			return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
		}
	}
	
	class WithdrawDialogListener(private val onDialog: ConfirmDialog) : EmpowerFragment.EmpowerListener {
		override fun onConfirm() {
			Analytics.reportEvent(StringDecoder.decode("", ""))
			val activity = onDialog.requireActivity()
			ActivityNavigator.emitLoginEntrance(activity as BaseActivity)
			onDialog.dismissAllowingStateLoss()
		}
		
		override fun cancel() {
			onDialog.dismissAllowingStateLoss()
		}
	}
	
	class RewardAdListener(
		private val isShow: Boolean,
        private val activity: CoinRewardActivity,
	) : AdCallback {
		fun onAdLoaded() {}
		
		override fun onAdFailed(adError: AdError) {
		}
		
		override fun onAdClosed() {
		}
		
		override fun reportAdEvent(
			uuid: String,
			slotId: Int,
			platformId: Int,
			adId: String,
			price: Long,
			adActivityTime: Long,
			requestId: String,
		) {
			AdEventLog.collectionDuration("", "", uuid, "", "", adId, "", "", requestId)
			
			if (isShow) {
				activity.showWalletDialog()
			}
		}
	}
	
	class WithdrawCallback(private val activity: CoinRewardActivity) : WithdrawListener {
		override fun onWithdrawFailed(
			withdrawErrorCode: WithdrawErrorCode,
			withdrawItemData: WithdrawItemData,
		) {
			Analytics.emitEvent(StringDecoder.decode("", ""))
			
			if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
				activity.refreshBalance()
				val fragmentActivity: FragmentActivity? = activity
				if (fragmentActivity != null) {
					val cashAmount = withdrawItemData.amount.div(TaskManager.getInstance().getProgress())
					
					createCashDialog(formatDecimal(cashAmount, 1).toString()).show(fragmentActivity.supportFragmentManager,
						StringDecoder.decode("", "")
					)
				}
				
				// the selected item is an ad item: queue the follow-up tasks
				if (activity.viewModel.fragments[activity.viewModel.currentVpIndex]
						.hasAd == true
				) {
					WalletManager.reduceAdCount()
					val scheduledTask = ScheduledTask("", 0)
					val taskScheduler = ServiceRegistry.getService(TaskScheduler::class.java)
					taskScheduler.schedule(ScheduledTask::class.java.name, scheduledTask, 0L)
					val walletTask = WalletTask()
					val walletTaskScheduler = ServiceRegistry.getService(TaskScheduler::class.java)
					val walletTaskName = WalletTask::class.java.name
					TaskScheduleHelper.scheduleTask("", "", walletTaskName, walletTaskScheduler, walletTaskName, walletTask, 0L)
				}
			} else {
				Analytics.emitEvent(StringDecoder.decode("", ""))
				activity.refreshBalance()
				ToastHelper.showToast("", "", AppContextHolder)
			}
		}
	}
}
