package app.login

import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.animation.Logger
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import app.config.AppConfigManager
import app.config.BaseActivity
import app.dialog.LoadingDialog as LoginDialog
import app.file.AppContextHolder
import app.file.ToastUtils
import config.StringDecoder
import com.b.w.mobile.ui.core.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object LoginManager {
    private val SCOPE = StringDecoder.decode("", "")

    // 微信 AppId，延迟从远程配置获取
    private val nicknameLazy: String? by lazy {
        AppConfigManager.loadCachedConfig()?.wechatAppId
    }
    val nickname: String? get()=nicknameLazy

    // 微信登录api
    private val wxApiLazy: IWXAPI? by lazy {
        nickname?.let {
            WXAPIFactory.createWXAPI(AppContextHolder.getContext()!!, it, false)
        }
    }
    val wxApi: IWXAPI? get()= wxApiLazy

    var wxState: String? = null
    var loginDialog: LoginDialog? = null  // 已初始化弹框实例

    fun dismissLoginDialog() {
        if (loginDialog != null && (loginDialog?.isAdded != false)) {
            loginDialog?.dismissAllowingStateLoss()
        }
    }

    fun handleAuthResponse(
        activity: BaseActivity,
        message: AuthResponse,
        loginCallback: ActionCallbacks?
    ) {
        if (message.state != wxState) {
            dismissLoginDialog()
            ToastUtils.showToast(R.string.C832hhhhhC5)
            loginCallback?.onReject()
            return
        }
        when (message.errorCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                dismissLoginDialog()
                ToastUtils.showToast(R.string.C5h406hhhhC)
                loginCallback?.onDismiss()
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                dismissLoginDialog()
                ToastUtils.showToast(R.string.C5hhhhhC681)
                loginCallback?.onRetry()
            }

            BaseResp.ErrCode.ERR_OK -> {
                // 登录成功，处理成功逻辑
                val code = message.code
                if (code != null) {
                    UserManager.instance.requestLogin(
                        activity.lifecycleScope,
                        1,
                        code,
                        LoginManager.LoginCallbackWrapper(loginCallback)
                    )
                } else {
                    dismissLoginDialog()
                    ToastUtils.showToast(R.string.C832hhhhhC5)
                }
            }

            else -> {
                dismissLoginDialog()
                ToastUtils.showToast(R.string.C832hhhhhC5)

                loginCallback?.onReject()
            }
        }
    }

    fun sendWechatAuth(activity: BaseActivity? = null) {
        if (wxApi?.isWXAppInstalled == true) {
            activity?.let {
                showLoginDialog(it)
            }
            val req = SendAuth.Req().apply {
                scope = StringDecoder.decode("", "")
                state = wxState
            }
            wxApi?.sendReq(req)
            ApplicationLifecycleObserver.Companion.SINGLETON.canChangeIcon = false
        } else {
            Logger.report(
                "",
                "", ToastUtils
            )
        }
    }

    /** Logs in with WeChat, as the wallet pages name it. */
    fun login(activity: BaseActivity) = sendWechatAuth(activity)

    fun showLoginDialog(activity: BaseActivity) {
        // 重新创建或复用弹框实例
        if (loginDialog == null) {
            loginDialog = LoginDialog()
        }
        if (loginDialog?.isAdded != false) {
            loginDialog?.dismissAllowingStateLoss()
        }
        // 显示弹框
        loginDialog?.show(
            activity.supportFragmentManager, StringDecoder.decode("", "")
        )
    }

    /** Opens the login dialog, as the coin reward page names it. */
    fun emitLoginEntrance(activity: BaseActivity) = showLoginDialog(activity)

    class LoginCallbackWrapper(private val callback: ActionCallbacks?) :
        ActionCallbacks {

        override fun onAccept() {
            EventReporter.instance.reportEvent(StringDecoder.decode("", ""))
            ToastUtils.showToast(R.string.C9jjjC756jj)
            callback?.onAccept()
            dismissLoginDialog()
        }

        override fun onReject() {
            EventReporter.instance.reportEvent(StringDecoder.decode("", ""))
            callback?.onReject()
            dismissLoginDialog()
            ToastUtils.showToast(R.string.C832hhhhhC5)
        }

        override fun onDismiss() {
            // no-op
        }

        override fun onRetry() {
            // no-op
        }
    }
}
