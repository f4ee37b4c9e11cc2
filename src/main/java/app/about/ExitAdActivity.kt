package app.about

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.AdItem
import ads.core.ArgumentChecker
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import app.analytics.EventReporter
import app.config.BaseActivity
import app.config.ResourceViewModel
import app.databinding.ExitAdBinding
import app.file.SettingsNavigator
import app.share.ShareIntentHelper
import config.StringDecoder
import app.window.WindowUtils

class ExitAdActivity : BaseActivity(), View.OnClickListener {
    override fun getScreenName(): String = StringDecoder.decode("", "")

    @get:JvmName("viewModelValue") private val viewModel: ResourceViewModel by viewModels()
    override fun getViewModel() = viewModel

    private val binding: ExitAdBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ExitAdBinding.inflate(layoutInflater)
    }
    override fun getViewBinding(): ExitAdBinding = binding

    override fun setupContent() {
        // Status bar color
        WindowUtils.setStatusBarColor(this,
            Color.parseColor(StringDecoder.decode("", "")), true)

        // Add margin to the top of header based on status bar height
        val layoutParams = binding.header.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, WindowUtils.getStatusBarHeight(this), 0, 0)


        binding.header.applyTopInset()

        binding.closeButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.settingsButton.setOnClickListener(this)

        // Event tracking
        EventReporter.sendEvent("${getScreenName()}" + StringDecoder.decode("", ""))

        // Load the ad into the ad container
        val nativeAdManager = AdManager.instance
        nativeAdManager.requestAd(1020, adFallOutCallback = object :
            AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdItem) {
                EventReporter.reportEvent("${getScreenName()}" + StringDecoder.decode("", ""))

                val layout = binding.adContainer
                adFlyweight.show(this@ExitAdActivity, layout, object : AdCallback {
                    override fun onAdShown() {
                        EventReporter.dispatchEvent("${getScreenName()}" + StringDecoder.decode("", ""))
                    }

                    override fun onAdClicked() {
                        EventReporter.emitEvent("${getScreenName()}" + StringDecoder.decode("", ""))
                    }

                    override fun onAdFailed(adError: AdError) {
                        EventReporter.emitEvent("${getScreenName()}" + StringDecoder.decode("", ""))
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
                        ArgumentChecker.checkParams(
                            "",
                            "",
                            uuid,
                            "",
                            "",
                            adId,
                            "",
                            "",
                            requestId
                        )
                        EventReporter.notifyEvent("${getScreenName()}" + StringDecoder.decode("", ""))
                    }
                })
            }

            override fun onAdFailed() {
                EventReporter.reportEvent("${getScreenName()}" + StringDecoder.decode("", ""))
            }
        }, coroutineScope = lifecycleScope)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.closeButton -> {
                EventReporter.submitEvent("${getScreenName()}" + StringDecoder.decode("", ""))
                finish()
            }
            binding.shareButton -> {
                ShareIntentHelper.share(this)
                EventReporter.submitEvent("${getScreenName()}" + StringDecoder.decode("", ""))
                finish()
            }
            binding.backButton -> {
                EventReporter.submitEvent("${getScreenName()}" + StringDecoder.decode("", ""))
                finish()
            }
            binding.settingsButton -> {
                EventReporter.submitEvent("${getScreenName()}" + StringDecoder.decode("", ""))
                SettingsNavigator.openSettings(this)
                finish()
            }
        }
    }
}
