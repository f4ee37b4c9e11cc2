package app.web

import IjjjIj419j.A7764ppAppp_2
import IjjjIj419j.A9jjAj881jj_2
import app.image.ImageLoaderImpl
import selection.ItemViewModel
import webbase.WebChromeClientBase

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

class WebPageChromeClient constructor(
    private val pageListener: WebPageListener? = null,
    private val activity: FragmentActivity
) : WebChromeClientBase() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        pageListener?.onTitleReceived(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Opens the media picker for a single item and hands the picked file back to the page
        A7764ppAppp_2(A9jjAj881jj_2.A1zzz496zAz(activity), 1)
            .also { PictureSelectionConfig.BiBiii5723i = ImageLoaderImpl() }
            .Buuuu1B671u(1)
            .apply { A1aaaa430aA.Af7fff216fA = false }
            .A1zzz496zAz(FileChooserCallback(filePathCallback, this))
        return true
    }

    private class FileChooserCallback(
        private val filePathCallback: ValueCallback<Array<Uri>>?,
        private val chromeClient: WebPageChromeClient
    ) : ItemViewModel<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            val data = result?.get(0)
            data?.let {
                filePathCallback?.onReceiveValue(arrayOf(it.A235l3lAlll().toUri()))
            }

        }

        override fun onCancel() {
            filePathCallback?.onReceiveValue(null)
        }

    }
}
