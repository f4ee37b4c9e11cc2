package app.web

import app.config.BaseBindingFragment
import app.databinding.FragmentWebBinding
import config.StringDecoder.decode as StringDecoder
import agentweb.AgentWeb
import app.web.WebSecurityCheck as PermissionInterceptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper

open class WebFragment : BaseBindingFragment<FragmentWebBinding>(), WebPageListener {
    companion object {
        @JvmStatic
        fun newInstance(
            url: String,
            loadModel: Int = 0,
            byteArray: ByteArray? = null,
        ): WebFragment {
            return WebFragment().apply {
                val bundle = Bundle()
                bundle.putString(StringDecoder("", ""), url)
                bundle.putInt(StringDecoder("", ""), loadModel)
                bundle.putByteArray(StringDecoder("", ""), byteArray)
                arguments = bundle
            }
        }
    }

    lateinit var agentWeb: AgentWeb

    @JvmField
    var webPageListener: WebPageListener? = null

    fun setWebPageListener(webPageListener: WebPageListener) {
        this.webPageListener = webPageListener
    }


    @CallSuper
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }


   open fun getUrl(): String? {
        return null;
    }

   // Objects registered as JavaScript interfaces when the page is set up.
   open fun getExtraParams(): Map<String, Any>?{
        return null
    }

    @CallSuper
    override fun setupViews() {
        val url = getUrl() ?: arguments?.getString(StringDecoder("", ""))
        val loadModel = arguments?.getInt(StringDecoder("", "")) ?: 0;
        val byteArray = arguments?.getByteArray(StringDecoder("", ""));
        val agentBuilder = AgentWeb.with(this)
            .setContainer(binding.container, FrameLayout.LayoutParams(-1, -1))
            .build()
            .setWebChromeClient(WebPageChromeClient(this, requireActivity()))
            .setWebViewClient(NavigationWebViewClient(loadModel, this))
            .setPermissionInterceptor(PermissionInterceptor())
            .setSecurityType(AgentWeb.CheckMode.STRICT_CHECK)
        getExtraParams()?.forEach { t, u ->
            agentBuilder.addJavascriptInterface(t, u)
        }
        val agentReady = agentBuilder.ready()
            .next()
        agentWeb = (if (byteArray != null) agentReady.go(url, byteArray) else agentReady.go(url))
    }

    fun putJsObject(key: String, value: Any) {
        if (::agentWeb.isInitialized) agentWeb.jsInterfaces.put(key, value)
    }


    fun isWebReady(): Boolean = ::agentWeb.isInitialized && agentWeb.isReady


    override fun screenName(): String {
        return StringDecoder("", "")
    }

    override fun onError(e: Exception) {
        if (isResumed) webPageListener?.onError(e)
    }

    override fun onPageStarted(url: String?) {
        if (isResumed) webPageListener?.onPageStarted(url)
    }

    override fun onTitleReceived(title: String?) {
        if (isResumed) webPageListener?.onTitleReceived(title)
    }

    override fun onPageFinished(url: String?) {
        if (isResumed) webPageListener?.onPageFinished(url)
    }


    override fun onDestroy() {
        super.onDestroy()
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onResume()
    }


}
