package app.ads

import app.ads.RewardAdDialog as AdScreen

/**
 * 若操作视图可点击则触发点击。
 *
 * @see AdScreen
 */
class CountdownFinishLambda(
    private val host: AdScreen,
) : () -> Unit {
    override fun invoke() {
        with(host.getBindingOf().actionView) {
            if (isClickable) performClick()
        }
    }
}
