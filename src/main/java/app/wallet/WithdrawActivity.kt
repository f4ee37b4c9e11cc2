package app.wallet

import app.analytics.EventReporter
import app.animation.ErrorReporter
import app.config.ActivityCallback
import app.file.FormatUtils
import app.file.ToastUtils
import app.task2.AdRequester
import app.task2.RewardCallback
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.fragment.DialogHelper
import ZenriVik.AdManager
import com.binioter.guideview.Component as BannerLayoutSpec
import config.StringDecoder
import TalvoTec.CoinRewardDialog
import app.databinding.ActivityWithdrawBinding
import app.databinding.ItemLinearBinding
import app.databinding.ItemConstraintBinding
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createCoinDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ads.callbacks.AdError2 as AdError
import ads.core.AdEventSink
import ads.core.AdFlyweight
import ZenriVik.AdListener as AdLoadListener
import android.animation.ValueAnimator
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.event.EventRegistry
import app.event.ServiceLocator
import app.file.AppContextHolder
import kotlinx.coroutines.delay
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.defaultViewModelCreationExtras
import app.config.BaseActivity
import app.config.BaseListAdapter
import com.binioter.guideview.GuideBuilder
import kotlinx.coroutines.launch

class WithdrawActivity : BaseActivity() {

  // The page's own body is in none of the pieces: its binding, view model, tier list and the parts the pieces hold.
  @get:JvmName("viewBindingValue") val viewBinding by lazy { ViewBindingFactory(this).invoke() as ActivityWithdrawBinding }
  @get:JvmName("viewModelValue") val viewModel: WalletWithdrawViewModel by ViewModelLazy(
    WalletWithdrawViewModel::class, ActivityStoreProvider(this), ActivityDefaultFactoryProvider(this)
  )
  private val adapter by lazy { WalletWithdrawAdapter(this, TierListener()) }
  var guideDone = false

  override fun getViewBinding() = viewBinding
  override fun getScreenName() = StringDecoder.decode("", "")
  override fun getViewModel() = viewModel

  override fun setupContent() {
    parseSection(intent?.getStringExtra(StringDecoder.decode("", "")))?.let { viewModel.applyWalletConfig(it) }
    viewBinding.recyclerView.adapter = adapter
    lifecycleScope.launchWhenCreated { viewModel.walletItems.collect(SortedListCollector()) }
    lifecycleScope.launchWhenCreated { WalletManager.amountState.collect(CoinCountCollector()) }
    viewBinding.adButton.setOnClickListener {
      guideDone = true
      showHintText(StringDecoder.decode("", ""))
      AdManager.instance.requestAd(2000, adFallOutCallback = RewardAdLoader(), coroutineScope = lifecycleScope)
    }
    startPulse()
    AdManager.instance.preloadAd(2000)
  }

  @Suppress("UNCHECKED_CAST")
  fun <T> adapterOf(): BaseListAdapter<T?, *> = adapter as BaseListAdapter<T?, *>

  fun dismissLoading() = dismissLoadingDialog()

  fun hideBannerAd() = viewBinding.adContainer.removeAllViews()

  /** After a rewarded ad, the guide points at the tier list with its title and cover components. */
  fun startRecyclerGuide() {
    GuideBuilder().setTargetView(viewBinding.recyclerView).setAlpha(150).setHighTargetCorner(20)
      .addComponent(LinearItemFactory()).addComponent(ConstraintItemFactory()).createGuide()
      .show(this, window.decorView as ViewGroup)
  }

  /** The ad button pulses; each round starts again after a short pause. */
  private fun startPulse() {
    val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f).setDuration(1500)
    animator.addUpdateListener {
      viewBinding.adButton.scaleX = it.animatedValue as Float
      viewBinding.adButton.scaleY = it.animatedValue as Float
    }
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        lifecycleScope.launch { delayedAnimatorStart(animator) }
      }
    })
    animator.start()
  }

  /** The rewarded ad for the ad button, shown with the page's event listener. */
  inner class RewardAdLoader : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) = adFlyweight.show(this@WithdrawActivity, viewBinding.adContainer, EventListenerImpl())

    override fun onAdFailed() = EventListenerImpl().onAdFailed(AdError(-1, ""))
  }

  /** A tier's button: the banner ad whose report pays the tier's coins. */
  inner class TierListener : WalletItemListener {
    override fun onWalletItem(walletItemData: CoinBalance?) {
      walletItemData ?: return
      AdManager.instance.requestAd(1040, adFallOutCallback = BannerAdListener(this@WithdrawActivity, walletItemData), coroutineScope = lifecycleScope)
    }
  }

  companion object {
    fun isGuideDone(activity: WithdrawActivity) = activity.guideDone

    fun setGuideDone(activity: WithdrawActivity, done: Boolean) {
      activity.guideDone = done
    }
  }

  inner class SortedListCollector : FlowCollector<List<CoinBalance>?> {
    override suspend fun emit(value: List<CoinBalance>?) {
      submitSortedList(value)
    }

    suspend fun submitSortedList(list: List<CoinBalance>?) {
      list?.let {
        adapterOf<CoinBalance>()
          .submitList(list.sortedWith(PageOrderComparator()), true)
      }
    }

    // Orders items by the number after the last separator in their flag
    inner class PageOrderComparator : Comparator<CoinBalance?> {
      override fun compare(p0: CoinBalance?, p1: CoinBalance?): Int =
        compareValues(
          p0?.additional?.flag?.split(StringDecoder.decode(
            "",
            ""
          ))?.last()?.toInt(),
          p1?.additional?.flag?.split(StringDecoder.decode(
            "",
            ""
          ))?.last()?.toInt()
        )
    }
  }

  inner class CoinCountCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) = showCoins(value)
    suspend fun showCoins(i: Int) {
      viewBinding.coinCount.text = i.toString()
      viewBinding.coinRate.text = getString(
        R.string.Bss5sBss556,
        FormatUtils.formatFloat(i / 10000.0f, 2).toString()
      )
    }
  }

  inner class EventListenerImpl : AdCallback {
    override fun onAdShown() {
      if (isGuideDone(this@WithdrawActivity)) {
        EventReporter.logEvent(StringDecoder.decode("", ""))
      }
    }

    override fun onAdClosed() {
      if (isGuideDone(this@WithdrawActivity)) {
        EventReporter.trackEvent(StringDecoder.decode("", ""))
      }
      AdManager.instance.requestAd(
        1040,
        resources.getDimension(R.dimen.Exxxx53x3E).toInt(),
        0
      )
    }

    override fun onAdFailed(adError: AdError2) {
      setGuideDone(this@WithdrawActivity, false)
      dismissLoading()
      ErrorReporter.logError("", "", ToastUtils)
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
      showHintText(StringDecoder.decode("", ""))
      AdRequester.trySendAd(
        uuid, StringDecoder.decode("", ""), slotId, platformId, adId, price, adActivityTime,
        object : RewardCallback {
          override fun onError(code: Int, message: String) {
            dismissLoading()
            guideDone = false
          }

          override fun onRewarded(rewardCoinNumber: Long) {
            dismissLoading()
            if (guideDone) {
              CoinRewardDialog.newInstance(rewardCoinNumber.toInt()).also { dialog ->
                dialog.onDialogDismissListener = object : ActivityCallback {
                  override fun onActivity(activity: FragmentActivity) {
                    startRecyclerGuide()
                  }
                }
                dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
              }
            } else {
              createCoinDialog(
                rewardCoinNumber.toInt(),
                StringDecoder.decode("", "")
              ).also { dialog ->
                val manager = supportFragmentManager
                DialogHelper.showDialog(
                  "",
                  "",
                  manager,
                  "",
                  "",
                  dialog,
                  manager
                )
              }
            }
            AdViewCounter.incrementAdViewCount()
            guideDone = false
          }
        },
        lifecycleScope
      )
    }
  }

  class NoOpAdListener : AdCallback {
    override fun onAdShown() {}

    override fun onAdClosed() {}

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
      AdManager.instance.preloadAd(1030)
    }
  }

  class LinearItemFactory : BannerLayoutSpec {
    override fun getAnchor(): Int = 4

    override fun getXOffset() = 0

    override fun getYOffset() = 10

    override fun getFitPosition() = 48

    override fun getView(inflater: LayoutInflater): View {
      val binding = ItemLinearBinding.inflate(inflater)
      binding.title.text = StringDecoder.decode("", "")
      return binding.root
    }
  }

  class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
      val layoutInflater = activity.layoutInflater
      return ActivityWithdrawBinding.inflate(layoutInflater)
    }
  }

  class ConstraintItemFactory : BannerLayoutSpec {
    override fun getAnchor(): Int = 5

    override fun getXOffset() = 0

    override fun getYOffset() = 0

    override fun getFitPosition() = 32

    override fun getView(inflater: LayoutInflater): View {
      val binding = ItemConstraintBinding.inflate(inflater)
      return binding.root
    }
  }

    class ActivityDefaultFactoryProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {
        override fun invoke() = activity.defaultViewModelProviderFactory
    }

    class ActivityStoreProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {
        override fun invoke() = activity.viewModelStore
    }

    class ActivityCreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    // Starts the animator after a short delay.
    private suspend fun delayedAnimatorStart(animator: ValueAnimator) {
        delay(500L)
        animator.start()
    }

    class BannerAdListener(
        private val withdrawActivity: WithdrawActivity,
        private val balance: CoinBalance
    ) : AdLoadListener {
        override fun onAdFailed() {
            withdrawActivity.hideBannerAd()
            ErrorReporter.log("", "", AppContextHolder.instance)
        }

        override fun onAdLoaded(ad: AdFlyweight) {
            ad.show(withdrawActivity, withdrawActivity.viewBinding.adContainer, AdShowCallback(withdrawActivity, balance))
        }

        class AdShowCallback(
            private val withdrawActivity: WithdrawActivity,
            private val balance: CoinBalance
        ) : AdCallback {

            override fun onAdClosed() {}

            override fun onAdFailed(adError: AdError) {
                withdrawActivity.hideBannerAd()
                ErrorReporter.log("", "", AppContextHolder.instance)
            }

            override fun onAdShown() {}

            override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                AdEventSink.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                withdrawActivity.viewModel.rewardCoins(balance, withdrawActivity)
            }
        }
    }

    class ActivityReadyCallback(
        private val balance: CoinBalance
    ) : ActivityCallback {
        override fun onActivity(activity: FragmentActivity) {
            val balance2 = CoinBalanceEvent(balance.coin)
            ServiceLocator.getService(EventRegistry::class.java)
                .post(CoinBalanceEvent::class.java.name, balance2, 0L)
        }
    }

}
