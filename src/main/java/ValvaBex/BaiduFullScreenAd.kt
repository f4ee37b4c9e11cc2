package ValvaBex

import ad.cluster.AdSdkManager
import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.FullScreenAdContract
import android.app.Activity
import android.view.ViewGroup
import config.StringDecoder as StringDecoder2
import com.baidu.mobads.sdk.api.FullScreenVideoAd

class BaiduFullScreenAd(adInfo: AdInfo) :
    BaseAdapter(adInfo),
    FullScreenVideoAd.FullScreenVideoAdListener,
    FullScreenAdContract {

    private val fullScreenAd by lazy {
        FullScreenVideoAd(
            AdSdkManager.context!!,
            adInfo.placementId, this
        )
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdCallback?
    ) {
        fullScreenAd.show()
    }

    override fun onAdClick() {
        val ecpmStr =
            fullScreenAd.ecpmLevel.run {
                if(this.isNullOrEmpty()) StringDecoder2.decode("", "")
                else ((fullScreenAd.ecpmLevel?.toFloat() ?: 0f)*100).toString()
            }
        notifyClicked(ecpmStr)
    }

    override fun onAdClose(p0: Float) {
        notifyClosed()
    }

    override fun onAdLoaded() {
        notifyLoaded(((fullScreenAd.ecpmLevel?.toFloat() ?: 0f)*100).toString())
    }

    override fun onAdFailed(p0: String?) {
        notifyErrorCode(-1, p0)
    }

    override fun onVideoDownloadSuccess() {
    }

    override fun onAdSkip(p0: Float) {
    }

    override fun playCompletion() {
    }

    override fun onAdShow() {
        val ecpmStr =
            fullScreenAd.ecpmLevel.run {
                if(this.isNullOrEmpty()) StringDecoder2.decode("", "")
                else ((fullScreenAd.ecpmLevel?.toFloat() ?: 0f)*100).toString()
            }
        notifyExposed(ecpmStr)
    }

    override fun onVideoDownloadFailed() {
    }

    override fun load() {
        super.load()
        fullScreenAd.load()
    }
}
