package ads.fragment

import ads.core.AdFlyweight
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import android.view.ViewGroup
import app.config.BaseBindingFragment
import config.StringDecoder
import com.b.w.mobile.ui.core.createAccountDialog
import com.b.w.mobile.ui.core.createTaskDialog
import com.b.w.mobile.ui.core.getUserState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdBindingFragment : BaseBindingFragment() {
    /**
     * 显示弹窗，延迟后在特定用户状态下加载并展示广告
     */
    private fun showDialogAndLoadAd() {
        lifecycleScope.launch {
            val dialog = createAccountDialog().apply {
                setOnDialogDismissListener { dismiss() }
            }
            dialog.show(childFragmentManager, StringDecoder.decode("", ""))
            delay(200)
            if (getUserState() == StringDecoder.decode("", "")
                || getUserState() == StringDecoder.decode("", "")
                || getUserState() == StringDecoder.decode("", ""))
                AdManager.instance.loadAdAndShow(
                    1020,
                    listener = object : AdLoadListener {
                        override fun onAdLoaded(ad: AdFlyweight) {
                            showAdDeferred(ad)
                        }

                        override fun onAdFailed() {
                        }
                    },
                    scope = lifecycleScope,
                )
        }
    }

    private fun loadAdAfterDelay() {
        lifecycleScope.launch {
            val dialog = createTaskDialog(StringDecoder.decode("", ""))
            val manager = requireActivity().supportFragmentManager
            DialogHelper.showDialog("", "", manager, "", "", dialog, manager)
            delay(2000)
            AdManager.instance.loadAdAndShow(
                1020,
                listener = object : AdLoadListener {
                    override fun onAdLoaded(ad: AdFlyweight) {
                        AdManager.instance.reportAdLoaded(1020)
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
                scope = lifecycleScope,
            )
        }
    }

    private fun showAdDeferred(ad: AdFlyweight) {
        lifecycleScope.launchWhenResumed {
            ad.show(requireActivity(), binding.root as ViewGroup, null)
        }
    }
}
