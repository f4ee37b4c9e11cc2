package TalvoTec

import ads.core.AdCallback
import ads.core.AdFlyweight
import ad.AdParamChecker
import ads.callbacks.AdError2 as AdError
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import com.b.w.mobile.ui.core.createCoinDialog as createCoinRewardDialog
import databinding.DialogRewardAdBinding
import dialog.DialogShower
import eventbus.AppScopeViewModels
import eventbus.EventBusCore
import log.AppLogger
import message.TaskCompletedMessage
import model.AdShowRecord
import task.CoinTaskManager
import app.task2.RewardCallback
import config.StringDecoder
import toast.ToastBridge
import app.file.ToastUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers

class RewardAdFragment : BaseBindingDialog<DialogRewardAdBinding>(), AdLoadListener, AdCallback, RewardCallback {

    private var taskPosition = StringDecoder.decode("", "")
    private var coinCount: Int? = null
    private var pendingTask: app.config.ActivityCallback? = null

    companion object {
        fun newInstance(taskPosition: String): RewardAdFragment {
            return RewardAdFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("", ""), taskPosition)
                }
            }
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardAdBinding {
        return DialogRewardAdBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        taskPosition = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        notifyHostReset()
        // 请求激励广告
        AdManager.instance.requestAd(
            slotId = 2000,
            adFallOutCallback = this,
            coroutineScope = lifecycleScope
        )
        // 监听任务完成事件
        val eventBus = AppScopeViewModels.getViewModel(EventBusCore::class.java)
        eventBus.observeEvent(
            this,
            TaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskCompletedMessage: TaskCompletedMessage ->
            if (taskCompletedMessage.position == taskPosition) {
                if (coinCount != null) {
                    if (AdManager.instance.canShowAd(coinCount!!, 0, 0)) {
                        AdManager.instance.requestAd(
                            slotId = coinCount!!,
                            adFallOutCallback = object : AdLoadListener {
                                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                    lifecycleScope.launchWhenResumed {
                                        adFlyweight.show(
                                            requireActivity(),
                                            binding.adContainer,
                                            object : AdCallback {
                                                override fun onAdShown() {

                                                }

                                                override fun onAdClosed() {

                                                }

                                                override fun onAdFailed(adError: AdError) {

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
                                                    AdParamChecker.checkParams(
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
                                                    rewardCoins(taskCompletedMessage.coinNum)
                                                }

                                            })
                                    }
                                }

                                override fun onAdFailed() {

                                }

                            },
                            coroutineScope = lifecycleScope
                        )
                    } else
                        rewardCoins(taskCompletedMessage.coinNum)
                } else {
                    rewardCoins(taskCompletedMessage.coinNum)
                }
            }
        }
    }

    //激励广告加载出来执行的回调
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        notifyHostAddAction()
        adFlyweight.show(
            requireActivity(),
            binding.adContainer,
            this
        )
    }

    override fun onAdShown() {

    }

    override fun onAdClosed() {

    }

    override fun onAdFailed(adError: AdError) {
        ToastBridge.showToast("", "", ToastUtils)
        notifyHostAddAction()
        dismissAllowingStateLoss()
    }

    override fun onRewarded(rewardCoinNumber: Long) {
        rewardCoins(rewardCoinNumber.toInt())
    }

    override fun onAdFailed() {
        notifyHostAddAction()
        dismissAllowingStateLoss()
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
        showHintDialog(StringDecoder.decode("", ""))
        // 任务完成
        CoinTaskManager.reportTask(
            taskPosition,
            AdShowRecord(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }

    //错误回调
    override fun onError(code: Int, message: String) {
        AppLogger.log(StringDecoder.decode("", ""))
        notifyHostReset()
        dismissAllowingStateLoss()
    }


    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }


    //任务奖励，发放金币
    private fun rewardCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            val dialog = createCoinRewardDialog(coinNum)
            dialog.assignRewardListener(rewardListener)
            dialog.setDismissListener(pendingTask)
            pendingTask = null
            val manager = requireActivity().supportFragmentManager
            DialogShower.showDialog(
                "",
                "",
                manager,
                "",
                "",
                dialog,
                manager
            )
            notifyHostAddAction()
            notifyHostReset()
            dismissAllowingStateLoss()
        }
    }

    // 对话框配置
    override fun getDimAmount(): Float = 0f

    override fun isAnalyticsEnabled(): Boolean {
        return false
    }

    val widthMode: Int
        get() = 1
    val heightMode: Int
        get() = 1

}
