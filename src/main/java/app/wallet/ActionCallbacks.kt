package app.wallet

import app.animation.Logger
import app.file.ToastUtils
import app.cancel.ActionCallbacks as ActionCallback
import app.splash.LaunchHelper
import config.StringDecoder

class ActionCallbacks(private val activity: CoinRewardActivity) : ActionCallback {

    override fun onAccept() {
        LaunchHelper.startLaunchActivity(activity, StringDecoder.decode("", ""))
        Logger.log("", "", ToastUtils.instance)
    }

    override fun onReject() {
        LaunchHelper.startLaunchActivity(activity, StringDecoder.decode("", ""))
        Logger.log("", "", ToastUtils.instance)
    }

    override fun onDismiss() {
    }

    override fun onRetry() {
    }
}
