package app.ads

import app.file.gone as hide
import app.ads.RewardAdDialog as AdScreen
import config.StringDecoder as StringDecoder2

/**
 * 倒计时文本：非零时显示数值，归零时隐藏。
 *
 * @see AdScreen
 */
class CountdownTextLambda(
    private val host: AdScreen,
) : (Int) -> Unit {
    override fun invoke(arg: Int) {
        if (arg == 0) {
            hide(host.getBindingOf().countdownText)
        } else {
            host.getBindingOf().countdownText.text = arg.toString() + StringDecoder2.decode("", "")
        }
    }
}
