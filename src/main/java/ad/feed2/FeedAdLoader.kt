package ad.feed2

import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.NativeAdapterContract
import ads.callbacks.ApiError7003 as NoAdError
import ad.cluster.AdSdkManager
import ad.cluster.toDoubleOrZero
import config.StringDecoder
import ValvaBex.AdContainerHelper

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

import java.text.DecimalFormat

class FeedAdLoader(adInfo: AdInfo) : MediationAdapterBase(adInfo),
  NativeAdapterContract,
  TTAdNative.FeedAdListener,
  TTAdDislike.DislikeInteractionCallback {

  private var feedAd: TTFeedAd? = null
  private var gatheredInfo: Map<*, *>? = null
  private var ttValueInfo: Map<*, *>? = null

  override fun onSdkReady() {
    adNative.loadFeedAd(createAdSlot(), this)
  }

  override fun doShow(activity: Activity, parentView: ViewGroup, callback: AdCallback?) {
    AdContainerHelper.checkContainer("", "", activity, "", "", parentView)
    val adView = feedAd?.adView
    adView?.parent?.let { (it as ViewGroup).removeView(adView) }
    parentView.addView(adView)
  }

  override fun onShow() {
  }

  override fun destroy() {
    super.destroy()
    feedAd?.destroy()
    feedAd = null
  }

  override fun createAdSlot(): AdSlot {
    val width = expressViewWidth
    return AdSlot.Builder()
      .setCodeId(codeId) //融合广告id
      .setExpressViewAcceptedSize(width, 0f) //期望模板渲染的view大小
      .setAdCount(1) // 请求1条广告
      .setMediationAdSlot(MediationAdSlot.Builder()
        .setVolume(0.7f)
        .setBidNotify(true)
        .setExtraObject(
          StringDecoder.decode(
            "",
            ""
          ), VideoOption.Builder()
            .setAutoPlayMuted(true)
            .setAutoPlayPolicy(1)
            .build()
        )
        .setExtraObject(
          StringDecoder.decode(
            "",
            ""
          ), RequestParameters.Builder()
            .downloadAppConfirmPolicy(2)
            .build()
        )
        .setExtraObject(
          StringDecoder.decode(
            "",
            ""
          ), true
        )
        .setExtraObject(
          StringDecoder.decode(
            "",
            ""
          ), 1000
        )
        .setExtraObject(
          StringDecoder.decode(
            "",
            ""
          ), 2000
        )
        .setExtraObject(
          StringDecoder.decode(
            "",
            ""
          ), DownAPPConfirmPolicy.NOConfirm
        )
        .build())
      .build()
  }

  override fun onFeedAdLoad(p0: MutableList<TTFeedAd>?) {
    if (p0.isNullOrEmpty()) {
      notifyError(NoAdError())
    } else {
      p0.first().setDislikeCallback(AdSdkManager.currentActivity, this)
      // Only the first returned ad is used
      p0.first().let {
        gatheredInfo = GatherEntry.gather(it)
        ttValueInfo = GatherEntry.gatherTTValue(it)
        feedAd = it
        val isExpress = it?.mediationManager?.isExpress == true
        if (isExpress) {
          it?.setExpressRenderListener(object : MediationExpressRenderListener {
            override fun onAdClick() {
              feedAd?.let {
                reportClick(
                    mapSdkNameToCode(sdkName = it.mediationManager.showEcpm.sdkName),
                    it.mediationManager?.showEcpm?.slotId,
                    DecimalFormat(
                      StringDecoder.decode(
                        "",
                        ""
                      )
                    ).format(((it.mediationManager?.showEcpm?.ecpm)?.toDoubleOrZero() ?: 0.0) * 100)
                )
              }
            }

            override fun onRenderSuccess(p0: View?, p1: Float, p2: Float, p3: Boolean) {
              reportEcpmResult(ttValueInfo, gatheredInfo)
            }

            override fun onAdShow() {
              feedAd?.let {
                reportShow(
                    mapSdkNameToCode(sdkName = it.mediationManager.showEcpm.sdkName),
                    it.mediationManager?.showEcpm?.slotId,
                    DecimalFormat(
                      StringDecoder.decode(
                        "",
                        ""
                      )
                    ).format(((it.mediationManager?.showEcpm?.ecpm)?.toDoubleOrZero() ?: 0.0) * 100)
                )
              }
              logEcpmInfo(feedAd?.mediationManager?.showEcpm)
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
              notifyErrorCode(p2, p1)
            }
          })
          it?.render()
        } else {
          notifyError(NoAdError())
        }
      }
    }
  }

  override fun onCancel() {
  }

  override fun onError(code: Int, errMsg: String) {
    notifyErrorCode(code, errMsg)
  }

  override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
    closeAd()
  }
}
