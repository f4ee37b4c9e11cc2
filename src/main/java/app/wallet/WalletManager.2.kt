package app.wallet

import ad.report.TaskRecord
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import app.wallet.Launcher
import app.wallet.EventHub2
import config.StringDecoder
import com.b.w.mobile.ui.core.userState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object WalletManager {

    object ForegroundEventHandler : Function1<TaskRecord, Unit> {
        override fun invoke(task: TaskRecord) {
            if (task.code == StringDecoder.decode("", "")) {
                val owner = ProcessLifecycleOwner.get()
                Launcher.lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO, block = SubmitSettingsLambda())
            } else if (task.code == StringDecoder.decode("", "")) {
                val owner = ProcessLifecycleOwner.get()
                Launcher.lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                    fetchPaymentPolicy(ExtraItemsTaskLaunch())
                }
            }
        }
    }

    val _cashCountState = MutableStateFlow<Int>(EventHub2.prefs().getInt(StringDecoder.decode("", ""), 0))
    const val PENDING_THRESHOLD = 30

    class WithdrawCollector(val withdrawCallback: WithdrawCallback?, val walletItemData: WithdrawItem): FlowCollector<Response.CommonResponse> {
        override suspend fun emit(response: Response.CommonResponse) {
            if (response.code == 200 || response.code == 600076) { // 提现请求成功
                _cashCountState.value = _cashCountState.value + 1
                EventHub2.prefs().putInt(StringDecoder.decode("", ""), _cashCountState.value)
                withdrawCallback?.onWithdrawResult(WithdrawErrorCode.SUCCESS, walletItemData)
                if (userState != StringDecoder.decode("", "") || (walletItemData.pending && walletItemData.kind == PENDING_THRESHOLD)) {
                    // 插入数据库
                    val owner = ProcessLifecycleOwner.get()
                    Launcher.lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                        WithdrawDatabaseHolder.getDao().insert(walletItemData)
                    }
                }
            } else { // 提现请求失败
                withdrawCallback?.onWithdrawResult(WithdrawErrorCode.FAILED, walletItemData)
                if (userState != StringDecoder.decode("", "") || (walletItemData.pending && walletItemData.kind == PENDING_THRESHOLD)) {
                    val owner = ProcessLifecycleOwner.get()
                    Launcher.lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                        WithdrawDatabaseHolder.getDao().insert(walletItemData)
                    }
                }
            }
        }
    }

    class WithdrawErrorCatcher(
        private val withdrawCallback: WithdrawCallback?,
        private val walletItemData: WithdrawItem
    ) {
        suspend operator fun invoke(collector: FlowCollector<Response.CommonResponse>, error: Throwable) {
            withdrawCallback?.onWithdrawResult(WithdrawErrorCode.FAILED, walletItemData)
        }
    }
}
