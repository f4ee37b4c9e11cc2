package app.share

import EEiiii274i5.A1uA48uuuu_2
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

    private lateinit var webBridge: A1uA48uuuu_2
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
        val webController = A1uA48uuuu_2.Af7fff216fA(this)
                .B545x3xxxxB(binding.container, FrameLayout.LayoutParams(-1, -1))
                .A1aaaa430aA()
                .A9d509ddddA(AdLoader(this, requireActivity()))
                .AA639ccc9cc(NavigationWebViewClient(defaultOrientation, this))
                .A286zAzzz1z(WebSecurityCheck())
                .A818llllA3l(A1uA48uuuu_2.A220kkkkk3A_2.STRICT_CHECK)
                .apply {
                    A1aaaa430aA(decode("", ""), JsBridge())
                }
                .A1zzzz746zA()
                .A1zzz496zAz()
                .A1nAnnnn595(decode("", ""))

        setWebController(webController)
    }

    override fun shouldTrackScreen(): Boolean {
        return false
    }

    fun putBridgeValue(key: String, value: Any) {
        if (this::webBridge.isInitialized) {
            webBridge.Af7fff216fA.A1aaaa430aA(key, value)
        }
    }

    fun getWebBridge(): A1uA48uuuu_2 {
        if (this::webBridge.isInitialized) {
            return webBridge
        } else {
            throw UninitializedPropertyAccessException(decode("", ""))
        }
    }

    fun isBridgeReady(): Boolean {
        return this::webBridge.isInitialized && getWebBridge().A1zzz496zAz()
    }

    fun setWebController(webController: A1uA48uuuu_2) {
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
            webBridge.AAj9jjj66j.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::webBridge.isInitialized) {
            webBridge.AAj9jjj66j.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::webBridge.isInitialized) {
            webBridge.AAj9jjj66j.onResume()
        }
    }
}
