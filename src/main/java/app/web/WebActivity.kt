package app.web

import ads.banner.BannerAdView
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.ArgumentChecker
import ZenriVik.AdManager
import ZenriVik.AdListener as AdRequestListener
import app.analytics.EventReporter
import app.animation.ErrorReporter
import app.config.BaseActivity
import app.config.ResourceViewModel
import app.databinding.ActivityWebBinding
import app.devicecheck.AdPolicy
import app.animation.Logger
import config.StringDecoder as StringDecoder2
import tracker.AdEventTracker
import app.file.ToastUtils
import app.window.WindowUtils
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R

class WebActivity : BaseActivity(), WebPageListener {
    @get:JvmName("viewModelValue") private val viewModel: ResourceViewModel by viewModels()
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWebBinding.inflate(layoutInflater)
    }
    private val extraTitle: String by lazy {
        intent.getStringExtra(StringDecoder2.decode("", "")) ?: ""
    }
    private val titleFixed: Boolean by lazy {
        intent.getBooleanExtra(StringDecoder2.decode("", ""), false)
    }
    private var fragment: WebFragment? = null

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, needInternal: Boolean = false,
                  byteArray: ByteArray? = null, title: String = "", titleFixed: Boolean = false) {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra(StringDecoder2.decode("", ""), url)
                putExtra(StringDecoder2.decode("", ""), title)
                putExtra(StringDecoder2.decode("", ""), needInternal)
                putExtra(StringDecoder2.decode("", ""), byteArray)
                putExtra(StringDecoder2.decode("", ""), titleFixed)
            }
            context.startActivity(intent)
        }
    }

    override fun setupContent() {
        showHintText(StringDecoder2.decode("", ""))
        val layoutParams = getViewBinding().titleBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, WindowUtils.getStatusBarHeight(this), 0, 0)
        WindowUtils.setStatusBar(this, Color.WHITE, true)
        getViewBinding().titleBar.setup()

        if (isTitleFixed()) {
            getViewBinding().titleBar.setTitle(getPageTitle())
        }

        val link = intent.getStringExtra(StringDecoder2.decode("", "")) ?: ""
        val needInternal = if (intent.getBooleanExtra(StringDecoder2.decode("", ""), false)) 1 else 0
        val internalFileRes = intent.getByteArrayExtra(StringDecoder2.decode("", ""))

        fragment = WebFragment.newInstance(link, needInternal, internalFileRes)
        fragment?.let { it.setWebPageListener(this)
        supportFragmentManager.beginTransaction()
            .add(R.id.BmmB9m582mm, it)
            .commitAllowingStateLoss() }
        Logger.log(StringDecoder2.decode("", "") + getViewBinding().titleBar.background)

        if (intent.getBooleanExtra(StringDecoder2.decode("", ""), false)) {
            AdManager.instance.requestAd(1020, adFallOutCallback = object : AdRequestListener {
                override fun onAdLoaded(ad: AdFlyweight) {
                    ad.show(this@WebActivity, getViewBinding().bannerAdView, null)
                }
                override fun onAdFailed() {}
            }, coroutineScope = lifecycleScope)
        }

        AdEventTracker.instance().track()
        if (AdPolicy.isAllowed()) {
            AdEventTracker.instance().track()
            if (!AdPolicy.isRestricted()) {
                AdEventTracker.instance().track()
                if (!AdPolicy.isVerified()) {
                    loadAd()
                }
            }
        }
    }

    override fun getScreenName(): String = StringDecoder2.decode("", "")

    override fun onTitleReceived(title: String?) {
        if (!isTitleFixed()) getViewBinding().titleBar.setTitle(title)
    }

    override fun onError(e: Exception) {
        ErrorReporter.log("", "", ToastUtils)
    }

    fun isSwipeBackEnabled(): Boolean = false

    override fun onPageStarted(url: String?) {}

    override fun onPageFinished(url: String?) {
        hideHintDialog()
    }

    override fun getViewBinding(): ActivityWebBinding = binding
    override fun getViewModel(): ResourceViewModel = viewModel
    fun getPageTitle(): String = extraTitle
    fun isTitleFixed(): Boolean = titleFixed

    private fun loadAd() {
        EventReporter.reportEvent(getScreenName() + StringDecoder2.decode("", ""))
        AdManager.instance.requestAd(1020, adFallOutCallback = object : AdRequestListener {
            override fun onAdLoaded(ad: AdFlyweight) {
                EventReporter.reportEvent(getScreenName() + StringDecoder2.decode("", ""))
                AdManager.instance.preloadAd(1020)
                ad.show(this@WebActivity, getViewBinding().bannerAdView, object : AdCallback {
                    override fun onAdShown() { EventReporter.dispatchEvent(getScreenName() + StringDecoder2.decode("", "")) }
                    override fun onAdClicked() { EventReporter.publishEvent(getScreenName() + StringDecoder2.decode("", "")) }
                    override fun onAdFailed(error: AdError2) { EventReporter.notifyEvent(getScreenName() + StringDecoder2.decode("", "")) }
                    override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                        EventReporter.submitEvent(getScreenName() + StringDecoder2.decode("", ""))
                    }
                })
            }
            override fun onAdFailed() {
                EventReporter.reportEvent(getScreenName() + StringDecoder2.decode("", ""))
            }
        }, coroutineScope = lifecycleScope)
    }

    fun getWebView(): BannerAdView? = getViewBinding().bannerAdView

    override fun onBackPressed() {
        if (fragment?.isWebReady() != true) super.onBackPressed()
        else {
            val webView = fragment!!.agentWeb.webView
            if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
        }
    }

    override fun onPause() { super.onPause(); getWebView()?.stopRefresh() }
    override fun onResume() { super.onResume(); getWebView()?.startRefresh(StringDecoder2.decode("", "")) }
}
