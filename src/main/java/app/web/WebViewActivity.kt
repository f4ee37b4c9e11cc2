package app.web

import ads.core.AdFlyweight
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import ZenriVik.AdListener
import ZenriVik.AdManager
import app.config.BaseActivity
import app.config.ResourceViewModel
import com.b.w.mobile.ui.core.R
import app.databinding.WebViewBinding
import config.StringDecoder
import app.animation.ErrorReporter
import app.file.ToastUtils
import tracking.AdTrack
import app.window.WindowUtils

class WebViewActivity : BaseActivity(), WebPageListener {
    
    private var fragment: WebFragment? = null
    
    override fun setupContent() {
        showHintText(StringDecoder.decode("",""))
        val layoutParams = getViewBinding().titleBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, WindowUtils.getStatusBarHeight(this), 0, 0)
        WindowUtils.setStatusBarColor(this, Color.WHITE, true)
        getViewBinding().titleBar.hideLoading()
        
        val url = intent.getStringExtra(StringDecoder.decode("", ""))
            ?: ""
        val backgroundColor = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        val bgColor = intent.getByteArrayExtra(StringDecoder.decode("", ""))
        
        fragment = WebFragment.newInstance(url, backgroundColor, bgColor)
        fragment!!.setWebPageListener(this)
        
        supportFragmentManager.beginTransaction()
            .add(R.id.BmmB9m582mm, fragment!!)
            .commitAllowingStateLoss()
        
        AdTrack.log(StringDecoder.decode("", "") + getViewBinding().titleBar.background)
        
        //加载广告
        val needAd = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        if (needAd) {
            AdManager.instance.requestAd(1020, adFallOutCallback = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    adFlyweight.show(this@WebViewActivity, getViewBinding().rootLayout, null)
                }
                
                override fun onAdFailed() {
                }
            }, coroutineScope = lifecycleScope)
        }
    }
    
    override fun onPageFinished(url: String?) {
        hideHintDialog()
    }
    
    override fun onPageStarted(url: String?) {
    
    }
    
    override fun onError(ex: Exception) {
        ErrorReporter.report("", "", ToastUtils)
    }
    
    override fun onTitleReceived(title: String?) {
        getViewBinding().titleBar.setTitle(title)
    }
    
    fun useDefaultStatusBar(): Boolean {
        return false
    }
    
    override fun onBackPressed() {
        if (!(fragment?.isWebReady() == true)) {
            super.onBackPressed()
        } else {
            val webView = fragment!!.agentWeb.webView
            if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
        }
    }
    
    override fun getScreenName(): String {
        return StringDecoder.decode("","")
    }
    
    
    private val binding: WebViewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WebViewBinding.inflate(layoutInflater)
    }
    
    override fun getViewBinding(): WebViewBinding {
        return binding
    }
    
    
    @get:JvmName("viewModelValue") private val viewModel: ResourceViewModel by viewModels()
    override fun getViewModel() = viewModel
    
    companion object {
        @JvmStatic
        fun start(
            context: Context, url: String, needInternal: Boolean = false, byteArray: ByteArray? = null
        ) {
            context.startActivity(createIntent(context, url, needInternal, byteArray))
        }
        
        @JvmStatic
        fun createIntent(
            context: Context, url: String, needInternal: Boolean = false, byteArray: ByteArray? = null
        ): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), url)
                putExtra(StringDecoder.decode("", ""), needInternal)
                putExtra(StringDecoder.decode("", ""), byteArray)
            }
        }
    }
}
