package TalvoTec

import eventbus.EventBus as EventRegistry
import app.wallet.WalletPlaceholder

object ReportUtil {
    @JvmStatic
    fun report(src: String, addFun: String, eventName: String, eventBus: EventRegistry, path: String, data: WalletPlaceholder, startTime: Long) {
        eventBus.post(path, data, startTime)
    }

    @JvmStatic
    fun scheduleTask(src: String, addFun: String, eventName: String, eventBus: EventRegistry, path: String, data: WalletPlaceholder, startTime: Long) =
        report(src, addFun, eventName, eventBus, path, data, startTime)
}
