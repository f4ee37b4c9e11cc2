package app.wallet

import kotlinx.coroutines.flow.FlowCollector
import app.window.WindowUtils

class VisibilityCollector(
    private val fragment: CoinRewardFragment2,
) : FlowCollector<Boolean> {

    suspend fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            WindowUtils.applyWindowSetting(fragment.requireActivity(), -1)
        }
    }

    override suspend fun emit(value: Boolean) {
        onVisibilityChanged(value)
    }
}
