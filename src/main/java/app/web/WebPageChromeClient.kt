package app.web

import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import app.image.ImageLoaderImpl
import com.luck.picture.lib.interfaces.OnResultCallbackListener as ItemViewModel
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
        PictureSelectionModel(PictureSelector.create(activity), 1)
            .also { PictureSelectionConfig.imageEngine = ImageLoaderImpl() }
            .setMaxSelectNum(1)
            .apply { selectionConfig.Af7fff216fA = false }
            .forResult(FileChooserCallback(filePathCallback, this))
        return true
    }

    private class FileChooserCallback(
        private val filePathCallback: ValueCallback<Array<Uri>>?,
        private val chromeClient: WebPageChromeClient
    ) : ItemViewModel<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            val data = result?.get(0)
            data?.let {
                filePathCallback?.onReceiveValue(arrayOf(it.path.toUri()))
            }

        }

        override fun onCancel() {
            filePathCallback?.onReceiveValue(null)
        }

    }
}
