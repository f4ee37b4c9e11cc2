package app.web

import webbase.WebViewClientBase

import android.webkit.WebView

class ErrorWebViewClient : WebViewClientBase() {
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
    }
}
