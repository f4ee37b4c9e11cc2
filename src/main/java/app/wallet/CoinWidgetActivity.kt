package app.wallet

import ad.report.AdEvent
import ads.banner.NumberTextAnimator
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdEventManager
import ads.core.AdFlyweight
import ads.loader.AdLoadStateListener
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.config.BaseActivity
import app.cancel.ActionCallbacks
import app.wallet.CoinRate
import app.animation.Logger
import app.login.LoginManager
import TalvoTec.ReportUtil
import TalvoTec.ScoreCalculator
import app.services.EventSub
import app.services.ServiceLocator
import app.splash.LaunchHelper
import config.StringDecoder
import app.file.ToastUtils
import app.wallet.EventTracker
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CoinWidgetActivity : BaseActivity() {

    lateinit var _viewBinding: ActivityCoinBinding
    private var _exit_enabled = true

    private val _coin = CoinAdapter()

    override fun getViewBinding(): ViewBinding {
        return ActivityCoinBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        setTopOffsetNeeded(false)
        _viewBinding = ActivityCoinBinding.inflate(LayoutInflater.from(this))
        setContentView(_viewBinding.root)

        initCoinIdLiveData().observe(this) { items ->
            CoroutineScope(Dispatchers.Main).launch {
                SortedListCollector(this@CoinWidgetActivity).collectSorted(items)
            }
        }
        _viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CoinWidgetActivity)
            adapter = _coin
        }
        initAd()
    }

    fun onItemSelected(item: WithdrawItem) {
        _viewBinding.collectBtn.isEnabled = true
        val from = CoinRate.getReportLiveData().value ?: 0
        CoroutineScope(Dispatchers.Main).launch {
            CounterCollector(this@CoinWidgetActivity).updateCounter(from)
        }
    }

    private fun initAd() {
        _viewBinding.loadingView.startLoading()

        _viewBinding.collectBtn.setOnClickListener {
            if (CoinRate.getReportLiveData().value == 0) {
                ToastUtils.instance.showToast("Invalid request!")
                return@setOnClickListener
            }
            val fragment = EmpowerFragment()
            fragment.setListener(object : EmpowerFragment.EmpowerListener {
                override fun onConfirm() {
                    EventTracker.logEvent(StringDecoder.decode("", ""))
                    LoginManager.showLoginDialog(fragment.requireActivity() as BaseActivity)
                    fragment.dismissAllowingStateLoss()
                }

                override fun cancel() {
                    fragment.dismissAllowingStateLoss()
                    val adPromptFragment = AdPromptFragment().newInstance(1)
                    adPromptFragment.setOptListener(object : AdPromptFragment.OptListener {
                        override fun onConfirm() {
                            LoginManager.showLoginDialog(adPromptFragment.requireActivity() as BaseActivity)
                            adPromptFragment.dismissAllowingStateLoss()
                        }

                        override fun cancel() {
                            _exit_enabled = false
                            adPromptFragment.dismissAllowingStateLoss()
                        }
                    })
                    adPromptFragment.show(supportFragmentManager, StringDecoder.decode("", ""))
                }

            })
            fragment.show(supportFragmentManager,"RegisterFragment")
        }
        AdLoaderHelper.AdLoader.setActivity(this)
        AdLoaderHelper.AdLoader.registerAdLoadListener(object : AdLoadStateListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                hideLoading()
                adFlyweight.show(
                    this@CoinWidgetActivity,
                    _viewBinding.adContainer,
                    object : AdCallback {
                        override fun onAdShown() {
                        }

                        override fun onAdClosed() {
                        }

                        override fun onAdFailed(adError: AdError2) {
                            Logger.log(
                                message = "",
                                err = "",
                                toastUtils = ToastUtils.instance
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
                            AdEventManager.checkParams(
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
                            hideLoading()
                            showHintText(StringDecoder.decode("", ""))
                            CoinRate.record(
                                comment = StringDecoder.decode("", ""),
                                event = AdEvent(uuid, slotId, platformId, adId, price, adActivityTime),
                            )
                            val event = WalletPlaceholder()
                            val eventSub = ServiceLocator.sub(EventSub::class.java)
                            val name = WalletPlaceholder::class.java.name
                            ReportUtil.report(
                                "",
                                "",
                                name,
                                eventSub,
                                name,
                                event,
                                0L
                            )
                        }

                    }
                )
            }

            override fun onAdFailed() {
                Logger.log(
                    message = "",
                    err = "",
                    toastUtils = ToastUtils.instance
                )
                hideLoading()
            }
        })
        AdLoaderHelper.AdLoader.loadAd()
    }

    private class CounterCollector(private val activity: CoinWidgetActivity) : FlowCollector<Int> {
        override suspend fun emit(value: Int) = updateCounter(value)

        suspend fun updateCounter(moneyAmount:Int) {
            if (activity._viewBinding.counterText.text.isEmpty()) {
                // Nothing shown yet, so there is no value to animate from
                activity._viewBinding.counterText.text =
                    (moneyAmount / CoinRate.rateConfig().coinsPerUnit()).toString()
            } else {
                val counterText = activity._viewBinding.counterText
                val currentValue = counterText.text.toString().let {
                    if (it.contains(StringDecoder.decode("", ""))) it.replace(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ) else it
                }
                val format = StringDecoder.decode("", "") + StringDecoder.decode("", "")
                ValueAnimator.ofFloat(
                    currentValue.toFloat(),
                    ScoreCalculator.calculate(CoinRate, moneyAmount)
                ).apply {
                    duration = 400
                    interpolator = AccelerateInterpolator()
                    addUpdateListener(
                        NumberTextAnimator.NumberUpdateListener(counterText, format)
                    )
                    start()
                }
            }
        }
    }

    private fun initCoinIdLiveData(): MutableLiveData<MutableList<WithdrawItem>> {
        val materialType = object : TypeToken<MutableList<WithdrawItem>>() {}.type
        val coinList : MutableList<WithdrawItem> = DefaultConfig.GLOBAL_GSON.fromJson("",materialType)
        return MutableLiveData(coinList)
    }

    private class SortedListCollector(private val activity : CoinWidgetActivity) : FlowCollector<List<WithdrawItem>> {

        class SortByWeight : Comparator<WithdrawItem> {
            override fun compare(o1: WithdrawItem, o2: WithdrawItem): Int {
                return compareValues(o1.weight, o2.weight)
            }

        }

        override suspend fun emit(value: List<WithdrawItem>) = collectSorted(value)

        suspend fun collectSorted(coinList: List<WithdrawItem>) {
            val sorted = compose(coinList)
            activity._coin.submitList(sorted,true)
            if (WalletManager.isInitialized) {
                if (sorted.isNotEmpty()) {
                    activity.onItemSelected(sorted.first())
                }
                WalletManager.disableAd()
            }
        }

        private fun compose(list: List<WithdrawItem>): List<WithdrawItem> {
            return list.sortedWith(SortByWeight())
        }
    }

    class ChoiceListener(private val coinActivity: CoinWidgetActivity): ActionCallbacks {
        override fun onConfirm() {
            Logger.log(
                message = "",
                err = "",
                toastUtils = ToastUtils.instance
            )
            LaunchHelper.startLaunchActivity(
                coinActivity,
                StringDecoder.decode("", "")
            )
            WalletManager.loading = true
        }

        override fun onRetry() {
        }
        override fun onDismiss2() {
        }
        override fun onReject() {
            Logger.log(
                message = "",
                err = "",
                toastUtils = ToastUtils.instance
            )
            LaunchHelper.startLaunchActivity(
                coinActivity,
                StringDecoder.decode("", "")
            )
            WalletManager.loading = true
        }
    }
}
