package app.wallet

import app.window.WindowUtils
import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector(private val activity: CoinRewardActivity) : FlowCollector<Boolean> {

    suspend fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            WindowUtils.applyWindowFlag(activity, -1)
        }
    }

    override suspend fun emit(value: Boolean) {
        onVisibilityChanged(value)
    }
}
