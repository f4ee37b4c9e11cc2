package app.splash2

import config.StringDecoder
import android.animation.ObjectAnimator
import android.view.View
import androidx.activity.viewModels
import kotlinx.coroutines.flow.MutableStateFlow
import PrefStore.KeyValueStore
import app.poi.search.AgreementDialog
import app.splash.LaunchProgressController
import app.splash.ProgressCallback
import app.splash.SplashViewModel
import app.splash.LaunchState as SplashAction
import ads.core.AdFlyweight as AdBanner
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import tracker.AdEventTracker
import app.config.ActivityCallbacks
import app.devicecheck.DeviceCheck
import app.file.visible
import app.file.ToastUtils
import app.config.viewBinding
import ZenriVik.AdManager
import app.log.Tracker
import app.shortcut.Navigator
import app.shortcut.ShortcutHelper
import app.ui.binding2.SplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.main.MainActivity
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.ArgumentChecker as AdEventReporter
import ads.core.AdFlyweight
import ads.core.CloseableAd
import ZenriVik.AdListener as AdLoadListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.EventReporter as Analytics
import TalvoTec.HighlightDialogFragment
import app.file.gone
import com.b.w.mobile.ui.core.getUserState

open class SplashActivity : AppCompatActivity(), ActivityCallbacks, AdStateListener,
    Navigator.ShortcutHandler {

    private val viewBinding: SplashBinding by viewBinding(SplashBinding::inflate)

    private var ad: AdBanner? = null

    private val viewModel: SplashViewModel by viewModels()
    private val loadingFlow = MutableStateFlow<Boolean?>(null)
    private var canShowAd = false
    protected var isFallbackMode = false
    private val logTag: String get() = getScreenName()
    private val spinnerRotation by lazy { ObjectAnimator.ofFloat(viewBinding.pbLaunch, View.ROTATION, 0f, 360f) }
    private val progressController by lazy {
        LaunchProgressController(this, object : ProgressCallback {
            override fun onProgress(progress: Int, repeatTimes: Int) {
                viewBinding.pbLaunch.progress = progress
                viewBinding.tvLaunchProgress.text = "$progress%"
            }
        })
    }

    open fun getScreenName(): String = javaClass.simpleName

    // The steps: the privacy agreement until it is agreed, then the splash ad, then the main screen.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        observeAdFlow()
        progressController.updateNeedProgress(true)
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    SplashAction.Retry -> {
                        KeyValueStore.get().putBoolean(SplashViewModel.KEY_SHOW_PRIVACY, false)
                        loadSplashAd()
                    }
                    SplashAction.Finished -> finish()
                    else -> Unit
                }
            }
        }
        if (viewModel.shouldShowPrivacy) AgreementDialog().show(supportFragmentManager, null) else loadSplashAd()
    }

    private fun loadSplashAd() {
        if (viewModel.shouldShowSplashAd(viewModel.needSplashAd)) {
            AdManager.instance.requestAd(1010, viewBinding.root.width, viewBinding.root.height, AdShowCallback {}, lifecycleScope)
        } else {
            launchMain()
        }
    }

    open fun showFallbackScreen() {
        isFallbackMode = true
        launchMain()
    }

    private fun navigateNext() = launchMain()

    override fun onDestroy() {
        super.onDestroy()
        progressController.onDestroy()
    }

    protected val intentURI: String?
        get() {
            return intent.getStringExtra(StringDecoder.decode("", ""))
        }

    override fun onCreateHandler(savedInstanceState: Bundle?) {
        if (DeviceCheck.isBlocked()) {
            ToastUtils.showMessage(StringDecoder.decode("", ""))
            finish()
            return
        }

        ActivityCallbacks.instance.checkVisibleCount(this) {
            if (loadingFlow.value == true) {
                showFallbackScreen()
                AdManager.instance.clearAdCache()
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
                putString(StringDecoder.decode("", ""), error.errorCode.toString())
                putString(StringDecoder.decode("", ""), String.format(
                    StringDecoder.decode("", ""), error.errorCode, error.errorMessage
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
                    viewBinding.flExtraLaunchAd.visible()
                    ad?.show(this@SplashActivity, viewBinding.flExtraLaunchAd, AdShowStateListener())
                }

                false -> showFallbackScreen()

                else -> Unit
            }
        }
    }

    private fun launchMain() {
        lifecycleScope.launch {
            AdEventTracker.instance().track()

            if (!DeviceCheck.isBlocked()) delay(300)

            TaskStackBuilder.create(this@SplashActivity).apply {
                if (ActivityCallbacks.instance.visibleCount <= 1 || intentURI == StringDecoder.decode("", "")) {
                    val mainIntent = Intent(this@SplashActivity, MainActivity::class.java)
                    if (intentURI == StringDecoder.decode("", "")) {
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    mainIntent.putExtra(StringDecoder.decode("", ""), intentURI)
                    addNextIntent(mainIntent)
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

    private inner class AdShowStateListener : AdCallback {
        fun onAdPrepared() {
            Analytics.reportEvent(logTag + StringDecoder.decode("", ""))
            canShowAd = true
        }

        override fun onAdShown() {
            viewBinding.flLaunchAd.gone()
            Analytics.reportEvent(logTag + StringDecoder.decode("", ""))

            if (ad is CloseableAd) {
                // Auto-close timer (5s)
                lifecycleScope.launch {
                    delay(5000L)
                    (ad as CloseableAd?)?.close()
                }
            }
        }

        override fun onAdFailed(adError: AdError) {
            navigateNext()
        }

        override fun reportAdEvent(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String,
        ) {
            AdEventReporter.checkParams("", "", uuid, "", "", adId, "", "", requestId)
            viewBinding.pbLaunch.gone()
            Analytics.reportEvent(logTag + StringDecoder.decode("", ""))
            navigateNext()
        }
    }

    private inner class AdShowCallback(
        private val callback: () -> Unit,
    ) : AdLoadListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            Analytics.reportEvent(logTag + StringDecoder.decode("", ""))
            ad = adFlyweight
            loadingFlow.value = true
            callback()
        }

        override fun onAdFailed() {
            Analytics.reportEvent(logTag + StringDecoder.decode("", ""))
            loadingFlow.value = false
            callback()
        }
    }

    private inner class LifecycleAdCollector(
        private val adFlyweight: AdFlyweight,
    ) {
        suspend fun collect() {
            lifecycle.repeatOnLifecycle(
                if (getUserState() == StringDecoder.decode("", "")) Lifecycle.State.CREATED
                else Lifecycle.State.STARTED
            ) {
                ViewCompat.animate(viewBinding.flLaunchAd).alpha(1f).setDuration(400L).start()
                spinnerRotation.start()
                adFlyweight.show(this@SplashActivity, viewBinding.flLaunchAd, AdShowStateListener())
            }
        }
    }

    object AdConfigFactory : () -> HighlightDialogFragment {
        override fun invoke(): HighlightDialogFragment {
            return HighlightDialogFragment.newInstance(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
        }
    }
}

// Leaves the splash at once when it opens over screens of the app that are already visible.
private fun ActivityCallbacks.Tracker.checkVisibleCount(activity: SplashActivity, block: () -> Unit) {
    if (visibleCount > 1 && !activity.isFinishing) block()
}
