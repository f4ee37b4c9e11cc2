// Stand-in for AgentWeb's client base classes (not served): Android's own WebViewClient and WebChromeClient.
package webbase

open class WebViewClientBase : android.webkit.WebViewClient()

open class RewardDialog : android.webkit.WebViewClient()

open class WebChromeClientBase : android.webkit.WebChromeClient()
