package app.wallet

import androidx.fragment.app.FragmentActivity
import app.analytics.EventReporter
import common.AppContextHolder
import common.formatDouble
import errors.ErrorReporter
import app.model4.TaskInfo
import TalvoTec.ReportUtil
import services.EventRegistry
import services.ServiceLocator
import app.task2.TaskRewardManager
import com.b.w.mobile.ui.core.createCashDialog
import config.StringDecoder as StringDecoder2

class WithdrawCallback(
    val activity: RewardActivity
) : WithdrawFailureListener {
    override fun onWithdrawFailed(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData) {
        EventReporter.trackEvent(StringDecoder2.decode("", ""))
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            activity.reloadAd()
            val fragmentActivity: FragmentActivity? = activity
            if (fragmentActivity != null) {
                createCashDialog(
                    (withdrawItemData.amount / TaskRewardManager.getInstance().progress).formatDouble(1)
                        .toString()
                ).show(fragmentActivity.supportFragmentManager, StringDecoder2.decode("", ""))
            }
            if (activity.adapter.items[activity.adapter.position].isFakeNovice) {
                WalletManager.reduceAdCount()
                // Register the task info first, then hand the placeholder over to the report helper
                val taskInfo = TaskInfo("", 0)
                val taskRegistry = ServiceLocator.get(EventRegistry::class.java)
                val taskInfoName = TaskInfo::class.java.name
                taskRegistry.register(taskInfoName, taskInfo, 0L)
                val placeholder = WalletPlaceholder()
                val placeholderRegistry = ServiceLocator.get(EventRegistry::class.java)
                val placeholderName = WalletPlaceholder::class.java.name
                ReportUtil.generate("", "", placeholderName, placeholderRegistry, placeholderName, placeholder, 0L)
            }
        } else {
            EventReporter.trackEvent(StringDecoder2.decode("", ""))
            activity.reloadAd()
            ErrorReporter.report("", "", AppContextHolder)
        }
    }

}
