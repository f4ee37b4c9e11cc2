package ad.feed

import ad.cluster.AdSdkManager
import ad.cluster.AdManager
import tracking.AdTrack
import config.StringDecoder
import ads.platform.config.AdLoadListener

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

/**
 * 百度信息流广告管理器。
 */
class CpuAdFeedManager : NativeCPUManager.CPUAdListener {

    companion object {
        const val AD_TYPE_TEXT = 1001
        const val AD_TYPE_IMAGE = 1002
        const val AD_TYPE_VIDEO = 1003
    }

    var requestId = 0
        private set

    private var loadCallback: AdLoadListener<IBasicCPUData>? = null

    private var stateIdle = 0
    private val stateLoading = 1

    private val productId = 1022
    private val requestTimeoutMillis = 7000

    private var loadState = stateIdle
    private var feedItems: MutableList<IBasicCPUData> = ArrayList()

    /**
     * Lazy-init the NativeCPUManager
     */
    val nativeManager: NativeCPUManager by lazy {
        NativeCPUManager(AdSdkManager.context!!, AdManager.getSource().getAd(3), this).apply {
            setRequestParameter(
                CPUAdRequest.Builder()
                    .setDownloadAppConfirmPolicy(2)
                    .setCustomUserId(AdSdkManager.getConfig().privacyConfig.userId().toString())
                    .build()
            )
            setRequestTimeoutMillis(requestTimeoutMillis)
            setRequestParameter(
                CPUAdRequest.Builder()
                    .setDownloadAppConfirmPolicy(2)
                    .setCustomUserId(AdSdkManager.getConfig().privacyConfig.userId().toString())
                    .setLpDarkMode(false)
                    .setLpFontSize(CpuLpFontSize.REGULAR)
                    .build()
            )
        }
    }

    /**
     * 触发一次信息流广告请求。
     *
     * @param isShowAd 是否展示广告
     */
    fun loadFeedAd(isShowAd: Boolean) {
        if (loadState == stateIdle) {
            requestId++
            AdTrack.logger.d( StringDecoder.decode("","") + requestId)
            loadState = stateLoading
            nativeManager.loadAd(requestId, productId, isShowAd)
        } else {
            AdTrack.logger.w( StringDecoder.decode("","") + requestId)
        }
    }

    /**
     * 设置本次广告请求的回调，已加载广告会立即回调。
     *
     * @param feedLoadCallback 广告请求回调
     */
    fun setLoadCallback(feedLoadCallback: AdLoadListener<IBasicCPUData>?) {
        if (feedLoadCallback != null && feedItems.size > 0) {
            feedLoadCallback.onSuccess(feedItems)
        }
        loadCallback = feedLoadCallback
    }

    override fun onAdError(message: String?, errorCode: Int) {
        AdTrack.logger.w( StringDecoder.decode("","") + errorCode + StringDecoder.decode("","") + message)
        if (requestId > 0) {
            requestId--
        }
        loadState = stateIdle
        loadCallback?.onError(errorCode, message)
    }

    override fun onAdLoaded(list: List<IBasicCPUData>?) {
        AdTrack.logger.w( StringDecoder.decode("","") + requestId)
        loadState = stateIdle
        if (list != null) {
            if (loadCallback == null) {
                feedItems.addAll(list)
            } else {
                loadCallback!!.onSuccess(list)
            }
        } else {
            loadCallback?.onError(10001, StringDecoder.decode("",""))
        }
    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        AdTrack.logger.d( StringDecoder.decode("","") + position + StringDecoder.decode("","") + reason)
    }

    override fun onExitLp() {
        AdTrack.logger.d( StringDecoder.decode("",""))
    }

    override fun onLpCustomEventCallBack(hashMap: HashMap<String, Any>?, dataPostBackListener: NativeCPUManager.DataPostBackListener?) {
        AdTrack.logger.d( StringDecoder.decode("","") + hashMap)
    }

    override fun onVideoDownloadFailed() {
        AdTrack.logger.e( StringDecoder.decode("",""))
    }

    override fun onVideoDownloadSuccess() {
        AdTrack.logger.d( StringDecoder.decode("",""))
    }
}
