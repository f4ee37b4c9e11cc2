package ValvaBex

import ad.cluster.AdSdkManager
import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.NativeAdapterContract
import ads.callbacks.ApiError7003
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import config.StringDecoder as StringDecoder2
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters

class BaiduExpressAd(adInfo: AdInfo) : BaseAdapter(adInfo),
    NativeAdapterContract,
    ExpressResponse.ExpressInteractionListener,
    BaiduNativeManager.ExpressAdListener {

    private val nativeManager by lazy { BaiduNativeManager(AdSdkManager.context!!, adInfo.placementId) }
    var expressResponse: ExpressResponse? = null

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        AdContainerHelper.checkContainer("", "", activity, "", "", parentView)
        val expressAdView = expressResponse?.expressAdView
        if (expressAdView?.parent != null) {
            (expressAdView.parent as ViewGroup).removeView(expressAdView)
        }
        parentView.addView(expressAdView, ViewGroup.LayoutParams(-1, -2))
    }

    override fun onAdClick() {
        var ecpm = expressResponse?.ecpmLevel.run {
            if(this.isNullOrEmpty()) StringDecoder2.decode("", "")
            else (expressResponse?.ecpmLevel?.toFloat() ?: 0f)*100
        }.toString()
        notifyClicked(ecpm)
    }

    override fun onAdExposed() {
        var ecpm = expressResponse?.ecpmLevel.run {
            if(this.isNullOrEmpty()) StringDecoder2.decode("", "")
            else (expressResponse?.ecpmLevel?.toFloat() ?: 0f)*100
        }.toString()
        notifyExposed(ecpm)
    }

    override fun onNoAd(errorCode: Int, msg: String?, expressResponse: ExpressResponse?) {
        notifyError(ApiError7003())
    }

    override fun onVideoDownloadSuccess() {
    }

    override fun onLpClosed() {
    }

    override fun onAdUnionClick() {
    }

    override fun onAdRenderFail(p0: View?, p1: String?, p2: Int) {
        onRenderFailed(p2, p1)
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onAdRenderSuccess(p0: View?, p1: Float, p2: Float) {
    }

    override fun onNativeFail(p0: Int, p1: String?, p2: ExpressResponse?) {
        notifyErrorCode(p0, p1)
    }

    override fun onNativeLoad(p0: MutableList<ExpressResponse>?) {
        if(p0.isNullOrEmpty()){
            notifyError(ApiError7003())
        } else {
            expressResponse = p0.first()
            notifyLoaded(((expressResponse?.ecpmLevel?.toFloat() ?: 0f)*100).toString())
            expressResponse!!.render()
        }
    }

    override fun load() {
        super.load()
        val parameters = RequestParameters.Builder().downloadAppConfirmPolicy(2).build()
        nativeManager.loadExpressAd(parameters, this)
    }
}
