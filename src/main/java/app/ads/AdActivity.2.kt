package app.ads

import databinding.AdLayoutBinding
import config.StringDecoder as StringDecoder2
import ads.core.AdHandle
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import app.config.AppConfigManager
import app.config.BaseActivity
import app.config.ResourceViewModel
import app.dialog.SpinnerDialogFragment
import app.file.visible
import app.wallet.WalletPlaceholder
import app.ads.firsttask.ResumeEvent as AdProgressFragment
import com.b.w.mobile.ui.core.R
import app.window.WindowUtils.setFullScreen as setFullscreen
import eventbus.EventBus as AppEventBus
import eventbus.ServiceLocator as AppScopeProvider
import app.analytics.EventReporter as EventTracker

import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdActivity : BaseActivity() {
    @get:JvmName("viewModelValue") private val viewModel: ResourceViewModel by viewModels()
    override fun getViewModel() = viewModel

    override fun getViewBinding() = viewBinding
    @get:JvmName("viewBindingValue") private val viewBinding: AdLayoutBinding by lazy {
        AdLayoutBinding.inflate(layoutInflater)
    }

    val dialog: SpinnerDialogFragment by lazy { SpinnerDialogFragment() }

    override fun getScreenName(): String = StringDecoder2.decode("", "")

    override fun setupContent() {
        setFullscreen(this, true)
        viewBinding.countdownText.text = (AppConfigManager.getLimitsOrDefault().noviceRewardShow.toFloat() / AppConfigManager.getLimitsOrDefault().tokenRate).toString()
        viewBinding.closeButton.setOnClickListener(::onCloseClicked)
        viewBinding.bottomCloseButton.setOnClickListener(::onBottomCloseClicked)
        viewBinding.countdownView.start()
        dialog.show(supportFragmentManager, StringDecoder2.decode("", ""))
        lifecycleScope.launch(block = {
            delay(1000)
            onCountdownFinished()
        })
        loadBottomAd()
    }

    private fun onCountdownFinished() {
        loadTopAd()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onBottomCloseClicked(view: View) {
        finish()
    }

    // ✅ 加载广告
    fun loadTopAd() {
        AdManager.instance.requestAd(1020, adFallOutCallback = object : AdLoadListener {
            override fun onAdLoaded(ad: AdHandle) {
                ad.show(this@AdActivity,viewBinding.topAdLayout,null)
                dialog.dismissAllowingStateLoss()
            }

            override fun onAdFailed() {
                dialog.dismissAllowingStateLoss()
            }
        }, coroutineScope = lifecycleScope)
    }

    fun loadBottomAd() {
        EventTracker.trackEvent(getScreenName() + StringDecoder2.decode("", ""))
        val bottomAdHeightPx = resources.getDimension(R.dimen.dialog_message_top_margin).toInt()
        AdManager.instance.requestAd(1040,bottomAdHeightPx,0,object : AdLoadListener {
            override fun onAdLoaded(ad: AdHandle) {
                viewBinding.bottomAdContainer.visible()
                ad.show(this@AdActivity,viewBinding.bottomAdContainer,null)
            }

            override fun onAdFailed() {

            }
        }, coroutineScope = lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Post both events through the app-wide event bus, keyed by class name
        val progressEvent = AdProgressFragment()
        AppScopeProvider.get(AppEventBus::class.java).postEvent(AdProgressFragment::class.java.name, progressEvent, 0L)
        val walletEvent = WalletPlaceholder()
        AppScopeProvider.get(AppEventBus::class.java).postEvent(WalletPlaceholder::class.java.name, walletEvent, 0L)
    }
}
