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
import app.cancel.ActionCallbacks
import app.cancel.UserInfoCallback
import app.cancel.UserManager
import app.config.AppConfigManager
import app.config.BaseActivity
import TalvoTec.TwoLineDialogFragment
import eventbus.EventBus
import eventbus.ServiceLocator as EventBusProvider
import app.file.ToastUtils
import app.login.AuthResponse as LoginResult
import app.window.WindowUtils as ScreenUtils
import config.StringDecoder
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
    override fun getScreenName(): String
        = StringDecoder.decode("", "")

    override fun onReset() {
        hideHintDialog()
        ToastUtils.showToast("", "", ToastUtils)
    }

    override fun onAccept() {
        hideHintDialog()
        UserManager.fetchUserInfo(lifecycleScope, this)
        showHintResource(com.b.w.mobile.ui.core.R.string.user_info_loading)
    }

    override fun onReject() {
        hideHintDialog()
        ToastUtils.showToast("", "", ToastUtils)
    }

    override fun onUserInfoLoaded(userInfo: GetUinfo.GetUserInfoResp) {
        hideHintDialog()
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

    override fun onDismiss() {

    }

    override fun getViewBinding(): WechatLoginBinding
        = binding

    private val wxApi: IWXAPI by lazy {
        val app = AppConfigManager.loadCachedConfig()
        WXAPIFactory.createWXAPI(this, app?.wechatAppId, false)
    }

    override fun setupContent() {
        WindowUtils.setFullScreen(this,true)
        EventBusProvider.get(EventBus::class.java).observeEvent(
            this,
            LoginResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { response: LoginResult -> dispatchAuthResponse(response) }

        getViewBinding().btnWechatLogin.setOnClickListener { onLoginClick(it) }
        val slide = ValueAnimator.ofFloat(ScreenUtils.getScreenWidth(this).toFloat(), 0f)
        slide.addUpdateListener {
            onSlideUpdate(it)
        }
        slide.duration = 500
        slide.start()
    }

    @get:JvmName("viewModelValue") private val viewModel: AppInfoViewModel by viewModels()
    override fun getViewModel(): AppInfoViewModel = viewModel

    private fun dispatchAuthResponse(response: LoginResult) {
        // the toast messages below are passed as raw string resource ids
        if (response.state != StringDecoder.decode("", "")) {
            ToastUtils.showToast(2131690274)
            return
        }

        when (response.errorCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                hideHintDialog()
                ToastUtils.showToast(2131690273)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                hideHintDialog()
                ToastUtils.showToast(2131690272)
            }
            BaseResp.ErrCode.ERR_OK -> {
                showHintResource(com.b.w.mobile.ui.core.R.string.wechat_logging_in)
                if (response.code != null) {
                    UserManager.requestLogin(lifecycleScope, 1, response.code!!, this)
                } else {
                    hideHintDialog()
                    ToastUtils.showToast(2131690274)
                }

            }
            else -> {
                hideHintDialog()
                ToastUtils.showToast(2131690274)
            }
        }
    }

    private fun onLoginClick(view: View) {
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showToast("", "", ToastUtils)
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
        getViewBinding().btnWechatLogin.translationX = floatVal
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
