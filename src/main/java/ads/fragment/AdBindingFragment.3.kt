package ads.fragment

import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import ads.core.AdData
import com.b.w.mobile.ui.core.getUserState
import ads.core.AdFlyweight
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.animation.NoviceDayModes as DayTracker
import app.animation.ItemsDialogFragment
import app.api.SessionClock
import app.config.BaseBindingFragment
import app.config.Callback
import app.ads.firsttask.AdReloadEvent
import app.ads.BaseBindingActivity
import app.ads.FirstTaskManager
import app.ads.firsttask.ResumeEvent
import app.file.floorToDay
import app.file.windowFocusFlow
import app.reward.SignInPrefs
import app.task2.TaskRewardManager
import app.wallet.AdPromptDialog
import app.wallet.WalletManager
import app.wallet.WalletTag
import app.wallet.WithdrawFlag
import com.mob.ui.brivelin.BriveLinActivity
import com.b.w.mobile.ui.core.createAccountDialog
import com.b.w.mobile.ui.core.createSimpleDialog
import com.b.w.mobile.ui.core.createTaskDialog
import com.b.w.mobile.ui.core.getUserRole
import com.b.w.mobile.ui.core.showAdDialog as showPopupDialog
import TalvoTec.NoviceFlag
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator
import app.window.WindowUtils
import config.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AdBindingFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
    private var hasWindowFocus = false

    val launchSource: String? by lazy { requireActivity().intent.getStringExtra(StringDecoder.decode("", "")) }

    @CallSuper
    override fun setupViews() {
        lifecycleScope.launch {
            val decorView = activity?.window?.decorView ?: return@launch
            decorView.windowFocusFlow().collect {
            }
        }
        ServiceLocator.get(EventRegistry::class.java).observeEvent(
            this, WithdrawFlag::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: WithdrawFlag ->
            openBriveLin()
        }
        ServiceLocator.get(EventRegistry::class.java).observeEvent(
            this, WalletTag::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: WalletTag ->
            AdManager.instance.requestAd(1020, adFallOutCallback = AdShowListener(this), coroutineScope = lifecycleScope)
        }

        ServiceLocator.get(EventRegistry::class.java).observeEvent(
            this, NoviceFlag::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { event: NoviceFlag ->
            AdManager.instance.requestAd(1020, adFallOutCallback = AdTrackListener(this), coroutineScope = lifecycleScope)
            if (getUserRole() == StringDecoder.decode(
                    "", ""
                )
            ) {
                if (event.isNovice) {
                    val dialog = createSimpleDialog()
                    dialog.show(childFragmentManager, StringDecoder.decode("", ""))
                }
            } else {
                if (!SignInPrefs.isSignedToday()) {
                    val dialog = createSimpleDialog()
                    dialog.show(childFragmentManager, StringDecoder.decode("", ""))
                }
            }
        }

        ServiceLocator.get(EventRegistry::class.java).observeEvent(
            this, ResumeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: ResumeEvent ->
            lifecycleScope.launchWhenResumed {
                showDialogAndLoadAd()
            }
        }

        ServiceLocator.get(EventRegistry::class.java).observeEvent(
            this, AdReloadEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: AdReloadEvent ->
            lifecycleScope.launchWhenResumed {
                loadAdAfterDelay()
            }
        }

        val taskRewardManager = TaskRewardManager
        if (taskRewardManager.isTaskDone().not() && TextUtils.isEmpty(launchSource)) {
            val dialog = createTaskDialog(
                StringDecoder.decode("", ""), taskRewardManager.isTaskDone()
            )
            DialogHelper.showDialog(
                "",
                "",
                childFragmentManager,
                "",
                "",
                dialog,
                childFragmentManager,
            )
            AdManager.instance.requestAd(
                1020, adFallOutCallback = object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdData) {
                        AdManager.instance.preloadAd(1020)
                        lifecycleScope.launchWhenResumed {
                            showAdDeferred(adFlyweight)
                        }
                    }

                    override fun onAdFailed() {
                    }
                }, coroutineScope = lifecycleScope
            )

        }
        if (launchSource != StringDecoder.decode("", "") && launchSource != StringDecoder.decode("", "")) {
            if (isFeatureEnabled && !FirstTaskManager.overrideActive) {
                val callback = if (context?.packageName == StringDecoder.decode("", "")) {
                    object : Callback {
                        override fun run() {
                            onListenerReady()
                        }
                    }
                } else null
                lifecycleScope.launchWhenResumed {
                    showPopupDialog(childFragmentManager, requireActivity(), binding.root as ViewGroup, callback)
                }
            } else if (!SignInPrefs.isSignedToday() && getUserRole() == StringDecoder.decode(
                    "", ""
                )
            ) {
                val dialog = createSimpleDialog()
                dialog.show(childFragmentManager, StringDecoder.decode("", ""))
            } else {
                if (taskRewardManager.getZeroTime() == floorToDay(SessionClock.elapsedMillis())) {
                    val dialog = AdPromptDialog()
                    dialog.show(childFragmentManager, StringDecoder.decode("", ""))
                }
            }
        } else {
            onNetworkUnavailable()
        }
        lifecycleScope.launchWhenResumed {
            delay(1000)
            while (true) {
                val newHasWindowFocus = activity?.hasWindowFocus() ?: false
                if (hasWindowFocus != newHasWindowFocus) {
                    if (newHasWindowFocus) {
                        WindowUtils.setFullScreen(requireActivity(), true)
                        focusListener?.resumeAd()
                    } else {
                        focusListener?.pauseAd()
                    }
                    hasWindowFocus = newHasWindowFocus
                }
                delay(1000)
            }
        }
    }

    open fun onListenerReady() {
    }

    open fun onNetworkUnavailable() {
    }

    /**
     * whether feature is enabled
     */
    open val isFeatureEnabled: Boolean
        get() = TaskRewardManager.isTaskDone()

    fun openBriveLin() {
        if (DayTracker.hasDayMode) {
            requireActivity().startActivity(Intent(context, BriveLinActivity::class.java))
        } else {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(ItemsDialogFragment(), StringDecoder.decode("", ""))
                .commitAllowingStateLoss()
        }
    }

    open val focusListener: FocusListener?
        get() = null

    override fun onPause() {
        super.onPause()
        focusListener?.pauseAd()
    }

    override fun onResume() {
        super.onResume()
        if(WalletManager.isLoading()) {
            val event = ResumeEvent()
            ServiceLocator.get(EventRegistry::class.java).postEvent(ResumeEvent::class.java.name, event, 0L)
        } else {
            if (FirstTaskManager.overrideActive) {
                if (childFragmentManager.findFragmentByTag(StringDecoder.decode("", "")) == null && FirstTaskManager.shouldRun) {
                    val dialog = createAccountDialog()
                    dialog.showNow(childFragmentManager, StringDecoder.decode("", ""))
                }

                val fragment = childFragmentManager.findFragmentByTag(StringDecoder.decode("", ""))
                if (fragment != null) {
                    if (fragment is BaseBindingActivity<*>) {
                        fragment.initViews()
                    }
                }
            }
        }
    }

    /**
     * 显示弹窗，延迟后在特定用户状态下加载并展示广告
     */
    private fun showDialogAndLoadAd() {
        lifecycleScope.launch {
            val dialog = createAccountDialog().apply {
                setDismissListener { dismiss() }
            }
            dialog.show(childFragmentManager, StringDecoder.decode("", ""))
            delay(200)
            if (getUserState() == StringDecoder.decode("", "")
                || getUserState() == StringDecoder.decode("", "")
                || getUserState() == StringDecoder.decode("", ""))
                AdManager.instance.requestAd(
                    1020,
                    adFallOutCallback = object : AdLoadListener {
                        override fun onAdLoaded(ad: AdFlyweight) {
                            showAdDeferred(ad)
                        }

                        override fun onAdFailed() {
                        }
                    },
                    coroutineScope = lifecycleScope,
                )
        }
    }

    private fun loadAdAfterDelay() {
        lifecycleScope.launch {
            val dialog = createTaskDialog(StringDecoder.decode("", ""))
            val manager = requireActivity().supportFragmentManager
            DialogHelper.showDialog("", "", manager, "", "", dialog, manager)
            delay(2000)
            AdManager.instance.requestAd(
                1020,
                adFallOutCallback = object : AdLoadListener {
                    override fun onAdLoaded(ad: AdFlyweight) {
                        AdManager.instance.preloadAd(1020)
                        lifecycleScope.launchWhenResumed {
                            ad.show(
                                requireActivity(),
                                binding.root as ViewGroup,
                                null
                            )
                        }
                    }

                    override fun onAdFailed() {

                    }
                },
                coroutineScope = lifecycleScope,
            )
        }
    }

    fun showAdDeferred(ad: AdFlyweight) {
        lifecycleScope.launchWhenResumed {
            ad.show(requireActivity(), binding.root as ViewGroup, null)
        }
    }
}
