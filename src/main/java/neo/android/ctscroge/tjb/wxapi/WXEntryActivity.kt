package neo.android.ctscroge.tjb.wxapi

import android.app.Activity
import android.os.Bundle
import app.login.AuthResponse
import app.login.LoginManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.postEvent

/** WeChat answers the app's requests here (its package's wxapi.WXEntryActivity): a login's answer goes to the pages that observe [AuthResponse]. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen shows nothing; it only passes the intent to the handler, then closes.
        WXAPIFactory.createWXAPI(this, LoginManager.nickname, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Other response types are dropped. errCode 0 means success, and code is the one-time auth
        // code. Observers get it under the name app.login.AuthResponse.
        if (resp is SendAuth.Resp) postEvent(AuthResponse(resp.errCode, resp.code, resp.state))
    }
}
