// Stand-in for the app's obfuscated copy of AgentWeb (not served): hands the page on to Android's WebView.
package EEiiii274i5

import agentweb.PermissionInterceptor
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

class A1uA48uuuu_2 private constructor(val webView: WebView) {

    enum class A220kkkkk3A_2 { DEFAULT_CHECK, STRICT_CHECK }

    /** The page's JavaScript interfaces. */
    @JvmField
    val Af7fff216fA = JsInterfaces(webView)

    /** The page's lifecycle. */
    @JvmField
    val AAj9jjj66j = WebLifeCycle(webView)

    private var ready = false

    /** Whether the page has been loaded. */
    fun A1zzz496zAz(): Boolean = ready

    class JsInterfaces(private val webView: WebView) {
        fun A1aaaa430aA(name: String, value: Any) = webView.addJavascriptInterface(value, name)
    }

    class WebLifeCycle(private val webView: WebView) {
        fun onPause() = webView.onPause()
        fun onResume() = webView.onResume()
        fun onDestroy() = webView.destroy()
    }

    class AgentBuilder(private val fragment: Fragment) {
        /** Puts a new WebView into the container. */
        fun B545x3xxxxB(container: ViewGroup, params: ViewGroup.LayoutParams): IndicatorBuilder {
            val webView = WebView(fragment.requireContext())
            container.addView(webView, params)
            return IndicatorBuilder(webView)
        }
    }

    class IndicatorBuilder(private val webView: WebView) {
        fun A1aaaa430aA() = CommonBuilder(webView)
    }

    class CommonBuilder(private val webView: WebView) {
        fun A9d509ddddA(client: WebChromeClient) = apply { webView.webChromeClient = client }
        fun AA639ccc9cc(client: WebViewClient) = apply { webView.webViewClient = client }
        /**
         * The interceptor is dropped here, unlike AgentWeb, which asks it before a page gets a
         * permission.
         */
        fun A286zAzzz1z(interceptor: PermissionInterceptor) = this
        fun A818llllA3l(mode: A220kkkkk3A_2) = this
        fun A1aaaa430aA(name: String, value: Any) = apply { webView.addJavascriptInterface(value, name) }
        fun A1zzzz746zA() = PreAgentWeb(A1uA48uuuu_2(webView))
    }

    class PreAgentWeb(private val agentWeb: A1uA48uuuu_2) {
        fun A1zzz496zAz() = this

        /** Loads the url. */
        fun A1nAnnnn595(url: String?): A1uA48uuuu_2 {
            agentWeb.webView.settings.javaScriptEnabled = true
            if (url != null) agentWeb.webView.loadUrl(url)
            agentWeb.ready = true
            return agentWeb
        }
    }

    companion object {
        @JvmStatic
        fun Af7fff216fA(fragment: Fragment) = AgentBuilder(fragment)
    }
}
