// Stand-in for AgentWeb (com.just.agentweb, not served): hands the page on to Android's WebView.
package agentweb

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

class AgentWeb private constructor(val webView: WebView) {

    enum class CheckMode { DEFAULT_CHECK, STRICT_CHECK }

    val jsInterfaces = JsInterfaces(webView)
    val webLifeCycle = WebLifeCycle(webView)
    var isReady = false
        private set

    class JsInterfaces(private val webView: WebView) {
        fun put(name: String, value: Any) = webView.addJavascriptInterface(value, name)
    }

    class WebLifeCycle(private val webView: WebView) {
        fun onPause() = webView.onPause()
        fun onResume() = webView.onResume()
        fun onDestroy() = webView.destroy()
    }

    class AgentBuilder(private val fragment: Fragment) {
        private lateinit var webView: WebView

        fun setContainer(container: ViewGroup, params: ViewGroup.LayoutParams): AgentBuilder {
            webView = WebView(fragment.requireContext())
            container.addView(webView, params)
            return this
        }

        fun build() = CommonBuilder(webView)
    }

    class CommonBuilder(private val webView: WebView) {
        fun setWebChromeClient(client: WebChromeClient) = apply { webView.webChromeClient = client }
        fun setWebViewClient(client: WebViewClient) = apply { webView.webViewClient = client }
        /**
         * The interceptor is dropped in this stub, so a page's permission requests never reach it,
         * unlike AgentWeb, which asks it before granting them.
         */
        fun setPermissionInterceptor(interceptor: PermissionInterceptor) = this
        fun setSecurityType(mode: CheckMode) = this
        fun addJavascriptInterface(name: String, value: Any) = apply { webView.addJavascriptInterface(value, name) }
        fun ready() = PreAgentWeb(AgentWeb(webView))
    }

    class PreAgentWeb(private val agentWeb: AgentWeb) {
        fun next() = this

        fun go(url: String?): AgentWeb {
            agentWeb.webView.settings.javaScriptEnabled = true
            if (url != null) agentWeb.webView.loadUrl(url)
            agentWeb.isReady = true
            return agentWeb
        }

        fun go(url: String?, postData: ByteArray): AgentWeb {
            agentWeb.webView.settings.javaScriptEnabled = true
            if (url != null) agentWeb.webView.postUrl(url, postData)
            agentWeb.isReady = true
            return agentWeb
        }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = AgentBuilder(fragment)
    }
}

/** Asked before a page gets a permission; true stops the request. */
interface PermissionInterceptor {
    fun intercept(url: String?, permissions: Array<String>?, action: String?): Boolean
}
