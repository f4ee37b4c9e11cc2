package app.wallet

import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight
import databinding.AdPromptBinding
import config.StringDecoder
import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import app.analytics.EventReporter
import app.config.BaseBindingDialogFragment
import app.file.AppContextHolder
import app.file.gone as hide
import app.file.visible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdPromptFragment : BaseBindingDialogFragment<AdPromptBinding>() {

    private var adType: Int = 0

    interface OptListener {
        fun onConfirm()
        fun cancel()
    }

    private var optListener: OptListener? = null

    override fun getScreenName() = StringDecoder.decode("", "")

    override fun setupViews() {
        adType = arguments?.getInt(StringDecoder.decode("", ""), 1) ?: 1

        binding.cancelButton.setOnClickListener(::onCancelClick)

        if (adType == 1) {
            binding.confirmButton.setImageResource(R.drawable.prompt_confirm_type1)
        } else {
            binding.confirmButton.setImageResource(R.drawable.prompt_confirm_other)
        }
        binding.confirmButton.setOnClickListener(::onConfirmClick)

        // 延迟2秒加载广告
        lifecycleScope.launch {
            delay(2000L)
            loadAd()
        }
    }

    fun newInstance(type: Int): AdPromptFragment {
        return AdPromptFragment().apply {
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode("", ""), type)
            arguments = bundle
        }
    }

    fun setOptListener(optListener: OptListener) {
        this.optListener = optListener
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        AdManager.instance.requestAd(
            1040,
            resources.getDimension(R.dimen.dialog_ad_request_width).toInt(),
            resources.getDimension(R.dimen.dialog_ad_request_height).toInt(),
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    // 显示广告容器
                    binding.adContainer.visible()
                    AdManager.instance.preloadAd(
                        1040,
                        AppContextHolder.context!!.resources.getDimension(R.dimen.dialog_ad_width).toInt(),
                        AppContextHolder.context!!.resources.getDimension(R.dimen.dialog_ad_height).toInt()
                    )
                    // 使用wrapper显示广告
                    adFlyweight.show(requireActivity(), binding.adContainer, object : AdCallback {
                        override fun onAdFailed(adError: AdError2) {
                            // 广告加载失败时隐藏容器
                            binding.adContainer.hide()
                        }

                        override fun reportAdEvent(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            binding.adContainer.hide()
                        }

                    })
                }

                override fun onAdFailed() {
                }
            },
            lifecycleScope  // 添加协程作用域
        )
    }

    /**
     * 取消按钮
     */
    private fun onCancelClick(v: View) {
        EventReporter.reportEvent(getScreenName() + StringDecoder.decode("", "") + adType)
        this.optListener?.cancel()
    }

    /**
     * 确认按钮
     */
    private fun onConfirmClick(v: View) {
        EventReporter.reportEvent(getScreenName() + StringDecoder.decode("", "") + adType)
        this.optListener?.onConfirm()
    }

    override fun getDimAmount(): Float = 0.85f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdPromptBinding {
        return AdPromptBinding.inflate(inflater, container, false)
    }
}
