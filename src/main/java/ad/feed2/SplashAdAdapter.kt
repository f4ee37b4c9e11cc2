package ad.feed2

import ValvaBex.AdContainerHelper
import ad.cluster.AdSdkManager
import ad.cluster.toDoubleOrZero
import tracking.AdTrack.Logger
import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.Showable
import config.StringDecoder
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.text.DecimalFormat

class SplashAdAdapter(
    adInfo: AdInfo
) : MediationAdapterBase(adInfo), Showable, TTAdNative.CSJSplashAdListener,
    CSJSplashAd.SplashAdListener {

    var splashAd: CSJSplashAd? = null
    var previousSplashView: View? = null

    /**
     * 显示广告
     */
    override fun doShow(
        activity: Activity,
        containerView: ViewGroup,
        flyweightShowCallback: AdCallback?
    ) {
        AdContainerHelper.checkContainer("", "", activity, "", "", containerView)
        splashAd?.setSplashAdListener(this)
        if (previousSplashView != null) {
            (previousSplashView?.parent as? ViewGroup)?.removeView(previousSplashView)
        }
        val splashView = splashAd?.splashView
        val parent: ViewParent? = splashAd?.splashView?.parent
        if (parent !== containerView && splashView != null) {
            if (parent is ViewGroup) {
                parent.removeView(splashView)
            }
            containerView.addView(splashView)
        }
    }

    override fun createAdSlot(): AdSlot {
        val slotWidth = if (adInfo.width == 0) AdSdkManager.defaultWidth() else adInfo.width
        val slotHeight =
            if (adInfo.height == 0) AdSdkManager.defaultHeight() else adInfo.height
        return AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(slotWidth, slotHeight)
            .setMediationAdSlot(MediationAdSlot.Builder().setBidNotify(true).build())
            .build()
    }

    override fun onSdkReady() {
        adNative.loadSplashAd(createAdSlot(), this, 30000)
    }

    override fun destroy() {
        super.destroy()
        splashAd?.mediationManager?.destroy()
        splashAd = null
    }


    override fun onSplashAdClick(p0: CSJSplashAd?) {
        splashAd?.let {
            reportClick(
                mapSdkNameToCode(it.mediationManager.showEcpm.sdkName),
                it.mediationManager?.showEcpm?.slotId,
                DecimalFormat(StringDecoder.decode("","")).format(
                    (it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100
                )
            )
        }
        onSdkReady()
    }

    override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
        closeAd()
    }

    override fun onSplashAdShow(p0: CSJSplashAd?) {
        Log.d(StringDecoder.decode("",""), StringDecoder.decode("","") + p0?.mediationManager?.showEcpm?.ecpm)
        splashAd?.let {
            reportShow(
                mapSdkNameToCode(it.mediationManager.showEcpm.sdkName),
                it.mediationManager?.showEcpm?.slotId,
                DecimalFormat(StringDecoder.decode("","")).format(
                    (it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100
                )
            )
        }
        logEcpmInfo(p0?.mediationManager?.showEcpm)
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        if (splashAd == null) {
            notifyErrorCode(error.code, error.msg)
        }
    }

    override fun onSplashLoadSuccess(p0: CSJSplashAd?) {
            if (splashAd == null) {
                splashAd = p0
                reportEcpmResult(GatherEntry.gatherTTValue(p0), GatherEntry.gather(p0))
            } else {
                previousSplashView = splashAd?.splashView
                splashAd?.mediationManager?.destroy()
                splashAd = p0
            }
    }

    override fun onSplashRenderFail(p0: CSJSplashAd?, error: CSJAdError) {
        notifyErrorCode(error.code, error.msg)
    }

    override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
        Logger.withTag(StringDecoder.decode("","")).log(this.toString() + StringDecoder.decode("",""))
    }
}
