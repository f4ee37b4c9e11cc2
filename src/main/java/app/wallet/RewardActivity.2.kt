package app.wallet

import ad.report.AdEvent
import app.databinding.ActivityRewardBinding
import TalvoTec.ReportUtil
import ZenriVik.AdListener as AdLoadListener
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.ArgumentChecker
import ads.fragment.DialogHelper
import app.analytics.EventReporter
import app.animation.Logger
import app.config.BaseActivity
import app.dialog.SpinnerDialogFragment
import app.logging.LogTarget
import app.login.LoginManager
import app.task2.TaskRewardManager
import com.b.w.mobile.ui.core.createRewardDialog
import app.service.EventRegistry
import app.service.ServiceLocator

class RewardActivity : BaseActivity<ActivityRewardBinding>() {
    
    private val loadingDialog by lazy { SpinnerDialogFragment() }

    private fun showDialogContinuation(coinNum: Int) {
        val baseBindingDialog = createRewardDialog(coinNum)

        val supportFragmentManager = supportFragmentManager
        DialogHelper.showDialog(
            "",
            "",
            supportFragmentManager,
            "",
            "",
            baseBindingDialog,
            supportFragmentManager
        )
    }

    fun getAdListener(activity: RewardActivity): AdLoadListener {
        return object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                activity.hideLoading()
                adFlyweight.show(activity, activity.viewBinding.adContainer, object : AdCallback {
                    override fun onAdShown() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdFailed(adError: AdError2) {
                        Logger.log("", "", LogTarget)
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
                        ArgumentChecker.checkParams(
                            "",
                            "",
                            uuid,
                            "",
                            "",
                            adId,
                            "",
                            "",
                            requestId,
                        )
                        activity.hideLoading()
                        activity.showHintText("")
                        TaskRewardManager.shared.record(
                            "",
                            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime),
                        )
                        // Hand a follow-up task to the registry resolved from the service locator
                        val rewardTask = RewardTask()
                        val registry = ServiceLocator.shared.get(EventRegistry::class.java)
                        val name = RewardTask::class.java.name
                        ReportUtil.report("", "", name, registry, name, rewardTask, 0L)
                    }
                })
            }

            override fun onAdFailed() {
                Logger.log("", "", LogTarget)
                activity.hideLoading()
            }
        }
    }

    fun getAdListener2(
        activity: RewardActivity,
        withdrawOnAdClose: Boolean,
    ): AdCallback {
        return object : AdCallback {
            override fun onAdShown() {
            }

            override fun onAdClosed() {
                activity.loadingDialog.dismissAllowingStateLoss()
            }

            override fun onAdFailed(adError: AdError2) {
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
                ArgumentChecker.checkParams(
                    "",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId,
                )
                if (withdrawOnAdClose) {
                    showWithdrawSheetOf(activity)
                }
            }
        }
    }

    fun showWithdrawSheetOf(activity: RewardActivity): Any? {
        return if (activity.isLoggedIn) {
            WithdrawSheet().show(activity.supportFragmentManager, "")
        } else {
            val empowerFragment = EmpowerFragment()
            empowerFragment.listener = object : EmpowerFragment.EmpowerListener {
                override fun onConfirm() {
                    EventReporter.instance.reportEvent("")
                    LoginManager.showLoginDialog(empowerFragment.requireActivity() as BaseActivity<*>)
                    empowerFragment.dismissAllowingStateLoss()
                }

                override fun cancel() {
                    empowerFragment.dismissAllowingStateLoss()
                }
            }
            empowerFragment.show(activity.supportFragmentManager, "")
        }
    }

    override fun initViewBinding(): Lazy<ActivityRewardBinding?> {
        return lazy { ActivityRewardBinding.inflate(layoutInflater) }
    }
}
