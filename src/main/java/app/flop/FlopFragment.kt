package app.flop

import dialog.RewardCallback
import databinding.FlopBinding
import config.StringDecoder
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.ArgumentChecker
import ads.fragment.DialogHelper
import app.animation.Logger
import app.config.ActivityCallback
import app.config.ActivityCallbacks
import app.config.BaseBindingFragment
import app.config.GridSpacingDecoration
import app.file.LogLevel
import app.file.gone
import app.file.visible
import ZenriVik.AdListener
import ZenriVik.AdManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createTaskDialog
import com.b.w.mobile.ui.flop.FlopAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A fragment that represents a flop game.
 */
class FlopFragment : BaseBindingFragment<FlopBinding>(), OnIndexSelectedListener {

    private val viewModel: FlopViewModel by viewModels()

    private val adapter: FlopAdapter by lazy {
        FlopAdapter(requireContext(), this)
    }

    override fun screenName(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FlopBinding {
        return FlopBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // 初始化时请求前一个 Banner 广告
        val flopBannerFront = 1020
        if (AdManager.instance.canShowAd(flopBannerFront, 0, 0)) {
            AdManager.instance.requestAd(flopBannerFront,
                adFallOutCallback = object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        // Only shown while there is a current activity
                        if (ActivityCallbacks.getInstance().currentActivity != null) {
                            adFlyweight.show(requireActivity(), binding.root, null)
                            // 广告展示后，统计本次展示的数据记录
                            AdManager.instance.preloadAd(flopBannerFront)
                        }
                    }

                    override fun onAdFailed() {}
                }, coroutineScope = lifecycleScope)
        }

        binding.recycler.adapter = adapter
        val spacing = resources.getDimension(R.dimen.CCn1763nnnn).toInt()
        binding.recycler.addItemDecoration(
            GridSpacingDecoration(3, spacing, spacing, false)
        )
        adapter.updateItems(listOf(
            FlopState2(false, FlopState.STILLNESS),
            FlopState2(false, FlopState.STILLNESS),
            FlopState2(false, FlopState.STILLNESS),
            FlopState2(false, FlopState.STILLNESS),
            FlopState2(false, FlopState.STILLNESS),
            FlopState2(false, FlopState.STILLNESS),
            FlopState2(false, FlopState.STILLNESS),
            FlopState2(false, FlopState.STILLNESS),
            FlopState2(false, FlopState.STILLNESS)
        ), true)
        // Turn off change animations, then drop the item animator entirely
        (binding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recycler.itemAnimator = null
        lifecycleScope.launch {
            delay(100)
            adapter.start()
        }

        lifecycleScope.launchWhenResumed {
            viewModel.flippedFlow.collect {
                binding.flopSwitch.isChecked = it
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.remainingFlops.collect {
                binding.countText.text = "$it"
            }
        }
        binding.flopSwitch.setOnCheckedChangeListener { _, changed ->
            viewModel.setFlipped(changed)
        }

        // 后一个Banner 广告，生命周期为 Fragment，在初始化时进行请求
        val flopBannerBack: Int = 1040
        AdManager.instance.requestAd(flopBannerBack, resources.getDimension(R.dimen.Hnnnn455Hn1).toInt(), 0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    visible(binding.adContainer)
                    adFlyweight.show(
                        requireActivity(),
                        binding.adContainer,
                        object : AdCallback {
                            override fun onAdClicked() {
                            }

                            override fun onAdShown() {
                            }

                            override fun onAdFailed(adError: AdError2) {
                                // 广告调用展示层失败时，手动移除广告区域
                                gone(binding.adContainer)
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
                                ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                                gone(binding.adContainer)
                            }
                        }
                    )
                }

                override fun onAdFailed() {}
            }, lifecycleScope)
    }

    override fun onIndexSelected(index: Int) {
        val flops = viewModel.remainingFlops.value
        if (flops == 0) {
            Logger.log("", "", LogLevel.ERROR)
        } else {
            lifecycleScope.launchWhenResumed {
                viewModel.decrementRemainingFlops()
                val dialog = createTaskDialog(StringDecoder.decode("", ""))
                var rewarded = false
                dialog.assignRewardListener(object : RewardCallback {
                    override fun onReward() {
                        rewarded = true
                    }
                })
                dialog.setDismissListener(object : ActivityCallback {
                    override fun onActivity(activity: FragmentActivity) {
                        // Flip the next card only after a reward was granted
                        if (rewarded) {
                            lifecycleScope.launchWhenResumed {
                                delay(700)
                                flopNextCard(index)
                            }
                        }
                    }
                })
                val fragmentManager = childFragmentManager
                DialogHelper.showDialog("", "", fragmentManager, "", "", dialog, fragmentManager)
            }
        }
    }

    private fun flopNextCard(index: Int) {
        if (binding.flopSwitch.isChecked) {
            // Advance while some card is still unflipped, otherwise start a new round
            if (!adapter.items.all { it.flopped }) {
                val nexIndex = if (index == adapter.items.size - 1) {
                    0
                } else {
                    index + 1
                }
                adapter.items[nexIndex].setFlopAnimStatus(FlopState.FLOP)
                adapter.notifyItemChanged(nexIndex)
            } else {
                adapter.updateItems(listOf(
                    FlopState2(false, FlopState.STILLNESS),
                    FlopState2(false, FlopState.STILLNESS),
                    FlopState2(false, FlopState.STILLNESS),
                    FlopState2(false, FlopState.STILLNESS),
                    FlopState2(false, FlopState.STILLNESS),
                    FlopState2(false, FlopState.STILLNESS),
                    FlopState2(false, FlopState.STILLNESS),
                    FlopState2(false, FlopState.STILLNESS),
                    FlopState2(false, FlopState.STILLNESS)
                ), true)
            }
        }
    }
}
