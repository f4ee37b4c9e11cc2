package app.splash2

import config.StringDecoder
import ads.core.AdBanner
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.AdEventTracker
import app.config.ActivityCallbacks
import app.devicecheck.DeviceCheck
import app.file.visible
import app.log.Tracker
import app.shortcut.Navigator
import app.shortcut.ShortcutHelper
import app.ui.binding2.SplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.main.MainActivity

class SplashActivity : AppCompatActivity(), ActivityCallbacks, AdStateListener,
    Navigator.ShortcutHandler {

    private val viewBinding: SplashBinding by viewBinding(SplashBinding::inflate)

    private var ad: AdBanner? = null

    private val intentURI: String?
        get() {
            return intent.getStringExtra(StringDecoder.decode("", ""))
        }

    override fun onCreateHandler(savedInstanceState: Bundle?) {
        if (DeviceCheck.isBlocked()) {
            ViewUtils.showToast(this, StringDecoder.decode("", ""))
            finish()
            return
        }

        ActivityCallbacks.instance.checkVisibleCount(this) {
            if (loadingFlow.value) {
                showFallbackScreen()
                AdManager.cancelAll()
            } else {
                launchMain()
            }
        }
    }

    override fun onResumeHandler() {
        ActivityCallbacks.instance.registerBack(this)
    }

    override fun onPauseHandler() {
        ActivityCallbacks.instance.releaseBack(this)
    }

    override fun onBackPressHandler() {
        if (ad == null) {
            showFallbackScreen()
        }
    }

    override fun onAdLoading() {
        lifecycleScope.launch {
            loadingFlow.value = true
        }
    }

    override fun onAdLoaded() {
        lifecycleScope.launch {
            loadingFlow.value = false
        }
    }

    override fun onShortcutParsed(value: String?) {
        Tracker.e(StringDecoder.decode("", "") + value)
        intent.putExtra(StringDecoder.decode("", ""), value)
    }

    override fun onFailed(error: AdError) {
        lifecycleScope.launch {
            Tracker.logEvent(StringDecoder.decode("", ""), Bundle().apply {
                putString(StringDecoder.decode("", ""), error.code.toString())
                putString(StringDecoder.decode("", ""), String.format(
                    StringDecoder.decode("", ""), error.code, error.description
                ))
            })
            Tracker.d(StringDecoder.decode("", "") +
                        StringDecoder.decode("", ""))
            launchMain()
        }
    }

    private fun observeAdFlow() {
        // Monitor ad status to reflect UI changes
        lifecycleScope.launch {
            loadingFlow.collect(AdVisibilityCollector())
        }
    }

    private inner class AdVisibilityCollector : FlowCollector<Boolean?> {
        override suspend fun emit(visible: Boolean?) {
            onVisibilityChanged(visible)
        }

        private suspend fun onVisibilityChanged(isVisible: Boolean?) {
            Tracker.tag(StringDecoder.decode("", "")).d(StringDecoder.decode("", "") + isVisible)

            when (isVisible) {
                true -> {
                    viewBinding.extraAdLayout.visible()
                    ad?.show(this@SplashActivity, viewBinding.extraAdLayout, this@SplashActivity)
                }

                false -> showFallbackScreen()

                else -> Unit
            }
        }
    }

    private fun launchMain() {
        lifecycleScope.launch {
            AdEventTracker.tracker().start()

            if (!DeviceCheck.isBlocked()) delay(300)

            TaskStackBuilder.create(this@SplashActivity).apply {
                if (ActivityCallbacks.instance.visibleCount <= 1 || intentURI == StringDecoder.decode("", "")) {
                    addNextIntent(Intent(this@SplashActivity, MainActivity::class.java))
                    if (intentURI == StringDecoder.decode("", "")) {
                        this@SplashActivity.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this@SplashActivity.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    this@SplashActivity.intent.putExtra(StringDecoder.decode("", ""), intentURI)
                }
                if (intentURI?.startsWith(StringDecoder.decode("", "")) == true &&
                    intentURI != StringDecoder.decode("", "")
                ) {
                    addNextIntent(ShortcutHelper.createIntent(
                        this@SplashActivity,
                        intentURI!!.removePrefix(StringDecoder.decode("", "")),
                        StringDecoder.decode("", "")
                    ))
                }
                if (intents.isNotEmpty()) {
                    try {
                        val pendingFlags =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
                        getPendingIntent(0, pendingFlags).send()

                    } catch (e: PendingIntent.CanceledException) {
                        e.printStackTrace()
                    }
                }
                finish()
            }
        }
    }
}
