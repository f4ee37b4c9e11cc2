package app.wechat.login

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.proto.GetUinfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.about.AppInfoViewModel
import ZenriVik.AdManager
import app.ad.strategy.AdFetchStrategy
import app.cancel.ScreenTracker.ActionCallbacks
import app.cancel.ScreenTracker.UserInfoCallback
import app.cancel.ScreenTracker.UserManager
import app.config.ActivityCallbacks.AppConfigManager
import app.config.ActivityCallbacks.BaseActivity
import TalvoTec.TwoLineDialogFragment
import app.event.EventBus
import app.event.EventBusProvider
import app.file.AppContextHolder.ToastUtils
import app.login.ActivityNavigator.LoginResult
import app.screen.ScreenUtils
import config.StringDecoder
import app.toast.showMessage
import app.ui.binding2.WechatLoginBinding
import app.window.WindowUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import neo.android.ctscroge.tjb.main.MainActivity

class WxLoginActivity : BaseActivity(),
    ActionCallbacks,
    UserInfoCallback {

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WechatLoginBinding.inflate(layoutInflater) }

    private val requestCode = 12113
    private val loadingDialog by lazy { TwoLineDialogFragment() }
    override val screenName: String
        get() = StringDecoder.decode("", "")

    override fun onReset() {
        dismissHint()
        showMessage("", "", ToastUtils)
    }

    override fun onConfirm() {
        dismissHint()
        UserManager.fetchUserInfo(lifecycleScope, this)
        showHintResource(com.b.w.mobile.ui.core.R.string.user_info_loading)
    }

    override fun onReject() {
        dismissHint()
        showMessage("", "", ToastUtils)
    }

    override fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp) {
        dismissHint()
        AdFetchStrategy.fetch({}, {})
        AdManager.instance.preloadAd(2000)
        loadingDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        ActivityCompat.requestPermissions(
            this,
            arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            requestCode
        )
    }

    override fun onRetry() {

    }

    override fun onDismiss2() {

    }

    override val viewBinding: WechatLoginBinding
        get() = binding

    private val wxApi: IWXAPI by lazy {
        val app = AppConfigManager.getConfig()
        WXAPIFactory.createWXAPI(this, app?.wechatAppId, false)
    }

    override fun initView() {
        WindowUtils.setFullScreen(this,true)
        EventBusProvider.get(EventBus::class.java).observeEvent(
            this,
            LoginResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { response: LoginResult -> dispatchAuthResponse(response) }

        viewBinding.loginButton.setOnClickListener { onLoginClick(it) }
        val slide = ValueAnimator.ofFloat(ScreenUtils.getScreenWidth(this).toFloat(), 0f)
        slide.addUpdateListener {
            onSlideUpdate(it)
        }
        slide.duration = 500
        slide.start()
    }

    override val viewModel: AppInfoViewModel by viewModels()

    private fun dispatchAuthResponse(response: LoginResult) {
        // the toast messages below are passed as raw string resource ids
        if (response.state != StringDecoder.decode("", "")) {
            ToastUtils.showLong(2131690274)
            return
        }

        when (response.errorCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                dismissHint()
                ToastUtils.showLong(2131690273)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                dismissHint()
                ToastUtils.showLong(2131690272)
            }
            BaseResp.ErrCode.ERR_OK -> {
                showHintResource(com.b.w.mobile.ui.core.R.string.wechat_logging_in)
                if (response.code != null) {
                    UserManager.bindWechatCode(lifecycleScope, 1, response.code!!, this)
                } else {
                    dismissHint()
                    ToastUtils.showLong(2131690274)
                }

            }
            else -> {
                dismissHint()
                ToastUtils.showLong(2131690274)
            }
        }
    }

    private fun onLoginClick(view: View) {
        if (!wxApi.isWXAppInstalled) {
            showMessage("", "", ToastUtils)
            return
        }
        showHintResource(com.b.w.mobile.ui.core.R.string.wechat_authorizing)
        val req = SendAuth.Req()
        req.scope = StringDecoder.decode("", "")
        req.state = StringDecoder.decode("", "")
        wxApi.sendReq(req)
    }

    private fun onSlideUpdate(it: ValueAnimator) {
        val value = it.animatedValue
        val floatVal = value as Float
        viewBinding.loginButton.translationX = floatVal
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            try {
                loadingDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

}
