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
import ads.layout.BannerLayoutSpec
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

class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>(::ViewBindingFactory) {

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

          override fun onReward(rewardCoinNumber: Long) {
            dismissLoading()
            if (guideDone) {
              CoinRewardDialog.newInstance(rewardCoinNumber.toInt()).also { dialog ->
                dialog.onDialogCloseDismissListener = object : ActivityCallback {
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
    override fun layoutType(): Int = 4

    override val xOffset: Int get() = 0

    override val yOffset: Int get() = 10

    override fun height() = 48

    override fun createView(inflater: LayoutInflater): View {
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
    override fun layoutType(): Int = 5

    override val xOffset: Int get() = 0

    override val yOffset: Int get() = 0

    override fun height() = 32

    override fun createView(inflater: LayoutInflater): View {
      val binding = ItemConstraintBinding.inflate(inflater)
      return binding.root
    }
  }
}
