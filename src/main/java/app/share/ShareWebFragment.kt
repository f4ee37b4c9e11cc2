package app.share

import agentweb.AgentWeb
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import app.config.BaseBindingFragment
import app.databinding.FragmentWebBinding
import app.web.NavigationWebViewClient
import app.web.WebPageListener
import app.web.WebSecurityCheck
import app.web.WebPageChromeClient as AdLoader
import config.StringDecoder.decode

open class ShareWebFragment: BaseBindingFragment<FragmentWebBinding>(), WebPageListener {

    private lateinit var webBridge: AgentWeb
    private var webPageListener: WebPageListener? = null

    override fun onError(error: Exception) {
        if (this.isResumed) {
            webPageListener?.onError(error)
        }
    }

    override fun onPageStarted(url: String?) {
        if (this.isResumed) {
            webPageListener?.onPageStarted(url)
        }
    }

    override fun onTitleReceived(title: String?) {
        if (this.isResumed) {
            webPageListener?.onTitleReceived(title)
        }
    }

    override fun onPageFinished(url: String?) {
        if (this.isResumed) {
            webPageListener?.onPageFinished(url)
        }
    }

    override fun screenName(): String = decode("", "")



    @CallSuper
    override fun setupViews() {
        val defaultOrientation = arguments?.getInt(decode("", "")) ?: 0
        val webController = AgentWeb.with(this)
                .setContainer(binding.container, FrameLayout.LayoutParams(-1, -1))
                .build()
                .setWebChromeClient(AdLoader(this, requireActivity()))
                .setWebViewClient(NavigationWebViewClient(defaultOrientation, this))
                .setPermissionInterceptor(WebSecurityCheck())
                .setSecurityType(AgentWeb.CheckMode.STRICT_CHECK)
                .apply {
                    addJavascriptInterface(decode("", ""), JsBridge())
                }
                .ready()
                .next()
                .go(decode("", ""))

        setWebController(webController)
    }

    override fun shouldTrackScreen(): Boolean {
        return false
    }

    fun putBridgeValue(key: String, value: Any) {
        if (this::webBridge.isInitialized) {
            webBridge.jsInterfaces.put(key, value)
        }
    }

    fun getWebBridge(): AgentWeb {
        if (this::webBridge.isInitialized) {
            return webBridge
        } else {
            throw UninitializedPropertyAccessException(decode("", ""))
        }
    }

    fun isBridgeReady(): Boolean {
        return this::webBridge.isInitialized && getWebBridge().isReady
    }

    fun setWebController(webController: AgentWeb) {
        this.webBridge = webController
    }

    fun setWebPageListener(webPageListener: WebPageListener) {
        this.webPageListener = webPageListener
    }

    @CallSuper
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::webBridge.isInitialized) {
            webBridge.webLifeCycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::webBridge.isInitialized) {
            webBridge.webLifeCycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::webBridge.isInitialized) {
            webBridge.webLifeCycle.onResume()
        }
    }
}
