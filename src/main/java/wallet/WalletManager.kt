package wallet

import androidx.lifecycle.ProcessLifecycleOwner
import com.b.w.mobile.ui.core.getUserState
import config.lifecycleScopeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.RewardResult
import app.model4.TaskInfo
import app.wallet.EventHub2
import config.StringDecoder

object WalletManager {

    object FirstEventSender : (TaskInfo) -> Unit {
        override fun invoke(taskinfo: TaskInfo) {
            if (taskinfo.position.isNotEmpty()) {
                val eventType2 = getAdCount() + 1
                EventHub2.getStore().putInt(StringDecoder.decode("", ""), eventType2)
            }
        }
    }

    object SecondEventSender : (RewardResult) -> Unit {
        override fun invoke(reward: RewardResult) {
            val eventType2 = getAdCount() + 2
            EventHub2.getStore().putInt(StringDecoder.decode("", ""), eventType2)
        }
    }

    class SettingsTaskLaunch : WalletCallback {
        override fun onSucceeded() {
            val processLifecycleOwner = ProcessLifecycleOwner.get()
            processLifecycleOwner.lifecycleScopeOf().launch(Dispatchers.IO) {
                val responseBody = getCoinBalance()
                val eventType2 = responseBody?.additional?.flag
                // The balance is read a second time for the view count.
                val needViewCount = getCoinBalance()?.additional?.needViewCount ?: 5
                val list = mutableListOf(
                    WithdrawItem(0, 30, 30, eventType2, 1, needViewCount, true, false, false, false)
                )

                val userState = getUserState()
                if (userState == StringDecoder.decode("", "")) {
                    list.addAll(buildWalletItems())
                }

                list.forEach {
                    WithdrawDatabaseHolder.instance.getDao().insert(it)
                }
            }
        }

        override fun onFailed() {}
    }

    class ExtraItemsTaskLaunch : WalletCallback {
        override fun onSucceeded() {
            val processLifecycleOwner = ProcessLifecycleOwner.get()
            processLifecycleOwner.lifecycleScopeOf().launch(Dispatchers.IO) {
                val responseBody = getCoinBalance()
                val eventType2 = responseBody?.additional?.flag
                // The balance is read a second time for the view count.
                val needViewCount = getCoinBalance()?.additional?.needViewCount ?: 5
                val list = mutableListOf(
                    WithdrawItem(0, 30, 30, eventType2, 1, needViewCount, false, false, false, true)
                )

                val userState = getUserState()
                if (userState == StringDecoder.decode("", "")) {
                    list.addAll(buildWalletItems())
                }

                list.forEach {
                    WithdrawDatabaseHolder.instance.getDao().insert(it)
                }
            }
        }

        override fun onFailed() {}
    }

    suspend fun collectTriggers() {
        val value = cashCountState
        value.collect(TriggerCollector.instance)
    }

    suspend fun submitSettings() {
        fetchPaymentPolicy(SettingsTaskLaunch())
    }
}
