package ads.fragment

import ads.core.AdFlyweight
import ZenriVik.AdListener
import ZenriVik.AdManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.config.ActivityCallback
import app.config.BaseBindingDialogFragment
import config.StringDecoder as StringCipher
import app.util.ActivityHelper
import com.b.w.mobile.ui.core.createRewardDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AdBindingFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    private val reward by lazy { Reward.getInstance() }

    protected val shouldShowAd: Boolean
        get() = activity?.shouldShowAd == true

    protected val adWeight: NativeAdWeight?
        get() = activity?.adWeight

    protected fun observeActivityState(state: Flow<Boolean>) {
        lifecycleScope.launch {
            state.collect { enabled ->
                if (enabled) {
                    ActivityHelper.refresh(requireActivity(), true)
                }
            }
        }
    }

    protected fun showInterstitialAdi() {
        if (!shouldShowAd) {
            return
        }
        AdManager.instance.requestAd(object : AdListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                AdManager.instance.preloadAd(1020)
                lifecycleScope.launchWhenResumed {
                    adFlyweight.show(requireActivity(), getBindingView().root as ViewGroup, null)
                }
            }

            override fun onAdFailed() {

            }
        })
    }

    protected fun showNativeAd(): AdFlyweight? {
        if (!shouldShowAd) {
            return null
        }
        val adFlyweight = adWeight?.adFlyweight
        if (adFlyweight == null) {
            adWeight?.adListener = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AdManager.instance.preloadAd(1020)
                    lifecycleScope.launchWhenResumed {
                        adFlyweight.show(requireActivity(), getBindingView().root as ViewGroup, null)
                    }
                }

                override fun onAdFailed() {

                }
            }
            return null
        }
        return adFlyweight
    }

    protected fun showRewardDialog() {
        if (reward.isShowRewardDialog) {
            val fragment: BaseBindingDialogFragment<*> = this
            val callback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    val share = createRewardDialog(StringCipher.decode("", ""))
                    val manager = fragment.requireActivity().supportFragmentManager
                    DialogHelper.showDialog("", "", manager, "", "", share, manager)
                }
            }
            reward.setCallback(callback = callback)
            adWeight?.adListener = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AdManager.instance.preloadAd(1020)
                    lifecycleScope.launchWhenResumed {
                        adFlyweight.show(requireActivity(), getBindingView().root as ViewGroup, null)
                    }
                }

                override fun onAdFailed() {

                }
            }
            reward.isShowRewardDialog = false

        }
    }
}
