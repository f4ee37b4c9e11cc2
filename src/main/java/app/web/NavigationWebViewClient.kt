package app.web

import tracking.AdTrack
import config.StringDecoder
import webbase.RewardDialog

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

/**
 * 该类用于设置[WebView]跳转策略
 *
 * @param loadMode 加载模式
 * @param pageListener 页面监听器
 * @see WebViewConstants.MODE_IN_WEBVIEW
 * @see WebViewConstants.MODE_BLOCK
 * @see WebViewConstants.MODE_EXTERNAL
 */
class NavigationWebViewClient constructor(
    private val loadMode: Int,
    private val pageListener: WebPageListener? = null

) : RewardDialog() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageListener?.onPageFinished(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageListener?.onPageStarted(url)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && view != null) {
            if (url.startsWith(StringDecoder.decode("", "")).not()) {
                val uri = Uri.parse(url)
                AdTrack.Logger.withTag(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + uri.toString())
                val intent = Intent(StringDecoder.decode("", ""), uri)
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    try {
                        view.context.startActivity(intent)
                    } catch (e: Exception) {
                        pageListener?.onError(e)
                    }
                    return true
                }
            } else {
                val hitTest = view.hitTestResult
                if (hitTest.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    AdTrack.Logger.withTag(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + url)
                    view.loadUrl(url)
                    return true
                }
                AdTrack.Logger.withTag(StringDecoder.decode("", "")).info(StringDecoder.decode("", "") + hitTest.type)
                when (loadMode) {
                    WebViewConstants.MODE_IN_WEBVIEW -> {
                        AdTrack.Logger.withTag(StringDecoder.decode("", "")).info(StringDecoder.decode("", "") + url)
                        view.loadUrl(url)
                        return true
                    }

                    WebViewConstants.MODE_BLOCK -> {
                        AdTrack.Logger.withTag(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + url)
                        return true
                    }

                    WebViewConstants.MODE_EXTERNAL -> {
                        AdTrack.Logger.withTag(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + url)
                        val intent = Intent(StringDecoder.decode("", ""))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.data = Uri.parse(url)
                        if (intent.resolveActivity(view.context.packageManager) != null) {
                            view.context.startActivity(intent)
                            return true
                        }
                    }
                }


            }
        }
        AdTrack.Logger.withTag(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + url)
        return super.shouldOverrideUrlLoading(view, url)
    }
}
