package app.reward

import ad.report.AdEvent
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.LoadedAd
import ads.core.checkParams
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import app.config.BaseBindingDialogFragment
import TalvoTec.CoinRewardDialog as RewardResultDialog
import app.file.ActivityUtils
import app.file.gone
import app.file.visible
import app.model4.TaskInfo
import app.task2.TaskRewardManager
import databinding.DialogRewardBinding
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator
import app.animation.Logger as AppLogger
import config.StringDecoder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialog : BaseBindingDialogFragment<DialogRewardBinding>() {

    private val adapter by lazy { SignInAdapter(requireContext()) }

    private val layoutManager by lazy {
        GridLayoutManager(requireContext(), 4)
    }


    private val rewardEnabled by lazy {
        SignInPrefs.isSignedToday()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRewardBinding = DialogRewardBinding.inflate(inflater, container, false)

    override fun setupViews() {

        dialog?.window?.setType(98)

        // 设置跨列规则
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = when (position) {
                // 第7项（索引 6）跨2列
                6 -> 2
                // 其他项只占 1 列
                else -> 1
            }
        })

        // 设定RecyclerView的适配器
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        // 点击关闭按钮操作
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        if (rewardEnabled) {
            binding.rewardButton.setImageResource(R.drawable.ic_sign_in_done)
            binding.rewardButton.setOnClickListener(null)
        } else {
            binding.rewardButton.setImageResource(R.drawable.ic_sign_in)
            binding.rewardButton.setOnClickListener {
                if (it.isClickable) requestRewardAd()
            }
        }

        val count = SignInPrefs.getSignCount()
        adapter.setCurrentDay(count)
        binding.amountText.text = StringDecoder.decode("", "") + count + StringDecoder.decode("", "")

        // 订阅任务完成消息
        (fun(taskCompletedMessage: TaskInfo) {
            if (taskCompletedMessage.position == StringDecoder.decode("", "")) {
                AppLogger.d(StringDecoder.decode("", ""))
                lifecycleScope.launch {
                    delay(2000)
                    dismissAllowingStateLoss()
                    showRewardDialog(taskCompletedMessage.rewardAmount)
                }
            }
        }).let {
            ServiceLocator.get(EventRegistry::class.java).subscribe(
                owner = this,
                eventKey = TaskInfo::class.java.name,
                minState = Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false,
                callback = it
            )
        }

        // 加载广告位
        loadFlyweightAd()
    }

    private fun showRewardDialog(reward: Int) {
        val rewardDialog = RewardResultDialog.newInstance(reward)
        rewardDialog.show(parentFragmentManager, StringDecoder.decode("", ""))
    }

    private fun requestRewardAd() {
        if (rewardEnabled)
            AppLogger.d(StringDecoder.decode("", ""))
        else {
            binding.rewardButton.isClickable = false
            loadRewardAd(::incrementCounter)
        }
    }

    /**
     * 判断当前弹窗是否仍可用
     */
    private fun canShowDialog(): Boolean {
        if (ActivityUtils.isActivityFinishing(activity)) return false

        // DialogFragment 自身也需要处于可用状态
        return isRemoving.not() && isDetached.not()
    }


    private fun loadFlyweightAd() {
        val adCallback = object : AdCallback {
            override fun onAdShown() {
            }

            override fun onAdClicked() {}

            override fun onAdFailed(adError: AdError2) {
                binding.adContainer.gone()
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
                checkParams(
                    adSenario = "",
                    timerTimestamp = "",
                    adRequestID = uuid,
                    adPlatform = "",
                    adPlacement = "",
                    adsID = adId,
                    requestEndTimeStamp = "",
                    timerTimestamp2 = "",
                    eventsPath = requestId
                )

                binding.adContainer.gone()
            }
        }

        val loadCallback = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: LoadedAd) {

                // Activity 已结束或弹窗已移除时不展示广告
                if (ActivityUtils.isActivityFinishing(requireActivity())) return

                if (isDetached || isRemoving) return

                binding.adContainer.visible()
                adFlyweight.show(
                    activity = requireActivity(),
                    parentView = binding.adContainer,
                    flyweightShowCallback = adCallback
                )
            }

            override fun onAdFailed() {}
        }

        AdManager.instance.requestAd(
            1041,
            resources.getDimension(R.dimen.dialog_ad_width).toInt(),
            0,
            loadCallback,
            lifecycleScope
        )
    }

    private fun loadRewardAd(callback: () -> Unit) {
        notifyHostReset()

        val adCallback = object : AdCallback {
            override fun onAdShown() {
            }

            override fun onAdClicked() {}

            override fun onAdFailed(adError: AdError2) {
                binding.rewardButton.isClickable = true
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
                checkParams(
                    adSenario = "",
                    timerTimestamp = "",
                    adRequestID = uuid,
                    adPlatform = "",
                    adPlacement = "",
                    adsID = adId,
                    requestEndTimeStamp = "",
                    timerTimestamp2 = "",
                    eventsPath = requestId
                )

                TaskRewardManager.shared.reportTask(
                    StringDecoder.decode("", ""),
                    AdEvent(
                        uuid,
                        slotId,
                        platformId,
                        adId,
                        price,
                        adActivityTime
                    )
                )

                if (canShowDialog()) {
                    callback()
                }
            }
        }

        val loadCallback = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: LoadedAd) {
                lifecycleScope.launch {
                    delay(300)
                    notifyHostAddAction()
                }

                if (canShowDialog()) {
                    adFlyweight.show(
                        activity = requireActivity(),
                        parentView = binding.rootLayout,
                        flyweightShowCallback = adCallback
                    )
                }
            }

            override fun onAdFailed() {
                lifecycleScope.launch {
                    delay(300)
                    notifyHostAddAction()
                }
                if (canShowDialog()) {
                    callback()
                }
            }
        }

        AdManager.instance.requestAd(2000, adFallOutCallback = loadCallback, coroutineScope = lifecycleScope)
    }

    private fun incrementCounter() {
        val newCount = SignInPrefs.getSignCount() + 1
        SignInPrefs.setSignCount(newCount)
        SignInPrefs.saveLastSignDate()
        adapter.setCurrentDay(newCount)
        binding.amountText.text = StringDecoder.decode("", "") + newCount + StringDecoder.decode("", "")
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    companion object {
        @JvmStatic
        fun newInstance(): RewardDialog = RewardDialog()
    }
}
