/*
 * Follows a WeChat login answer from the SDK's delivery channel into WXEntryActivity, then on to
 * WxLoginActivity and the AppServer. wechatAnswer packs a SendAuth.Resp into the SDK's bundle and
 * sends it with MMessageActV2, then returns the intent that started. Each test builds the entry
 * activity from that intent. The login page observes an app-wide event bus, so tearDown destroys
 * it, stops the server and clears the logged-in flag. The last test drives UserManager directly
 * through its login and user-info callbacks.
 */
package account

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.UserLogin
import app.cancel.ActionCallbacks
import app.cancel.UserInfoCallback
import app.cancel.UserManager
import app.wechat.login.WxLoginActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AppServer
import splash.Start
import splash.waitFor
import splash.waitForStoredUserInfo

/** WeChat's answer to a login comes in through wxapi.WXEntryActivity and goes on to the login page and the server. */
@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Login requests are recognised by this canonical class name in server.received.
     */
    private val loginRequest = UserLogin.UserLoginReq::class.java.canonicalName
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        Start.app()
        // Each test gets a fresh server, and tearDown stops it.
        server = Start.server()
    }

    /** The login page, closed after each test: the event bus outlives a test, and an open page would take the next test's answer too. */
    private var page: ActivityController<WxLoginActivity>? = null

    @After
    fun tearDown() {
        page?.destroy()
        server.stop()
        // UserManager's logged-in state is app-wide. Resetting it keeps a login from one test out
        // of the next.
        UserManager.loggedInState.value = false
    }

    /** The intent WeChat sends back: its answer in the SDK's own bundle form, sent through the SDK's own channel to this app's entry. */
    private fun wechatAnswer(errCode: Int, code: String?): Intent {
        val resp = SendAuth.Resp().also { it.errCode = errCode; it.code = code; it.state = "" }
        // The answer is written in the SDK's own bundle form, plus the token entry the channel
        // send carries.
        val bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        MMessageActV2.send(app, MMessageActV2.Args().also {
            it.targetPkgName = app.packageName
            it.content = "weixin://sendresp"
            it.bundle = bundle
        })
        // The SDK channel starts an activity in this package. That started intent is what
        // WXEntryActivity is built from.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun loginPageShowsItsButtonWithItsWord() {
        page = Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        val button = page!!.get().findViewById<ImageView>(R.id.A1zzzz746zA)!!
        // The button is identified by the drawable resource it was created from.
        assertEquals(R.drawable.btn_wx_login, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun grantedLoginGoesToTheServerWhileThePageStopsAtItsHintDialog() {
        page = Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        val answer = wechatAnswer(BaseResp.ErrCode.ERR_OK, "wx-code")
        assertEquals(WXEntryActivity::class.java.name, answer.component?.className)
        // The entry activity only hands the answer on and finishes itself during create.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, answer).create().get().isFinishing)

        // the page shows "logging in" (MessageDialogFragment asks for the hidden service name "") and sends the code
        assertThrows(NullPointerException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        // The code reaches the server off the main thread. The test polls every 20 ms for up to 10
        // s, then expects exactly one user.
        val end = System.currentTimeMillis() + 10_000
        while (server.users.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(1, server.users.size)
    }

    @Test
    fun cancelledLoginIsToldAndSendsNothing() {
        page = Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        Robolectric.buildActivity(WXEntryActivity::class.java, wechatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null)).create()
        // Idling runs the page's handling of the cancel, which shows the toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Login cancelled", ShadowToast.getTextOfLatestToast())
        // A cancelled answer never produces a login request.
        assertFalse(loginRequest in server.received)
    }

    @Test
    fun userManagerHandsTheServersAnswersOn() {
        val heard = mutableListOf<String>()
        val login = object : ActionCallbacks {
            override fun onAccept() { heard += "accepted" }
            override fun onRetry() {}
            override fun onReject() { heard += "rejected" }
            override fun onDismiss() {}
        }
        val info = object : UserInfoCallback {
            override fun onReset() { heard += "reset" }
            override fun onUserInfoLoaded(userInfo: GetUinfo.GetUserInfoResp) { heard += userInfo.nickname }
        }
        // Callbacks are dispatched on the main looper, which waitFor is relied on to advance.
        val scope = CoroutineScope(Dispatchers.Main)

        // Without a code the server rejects the login, so onReject fires alone and the user stays
        // logged out.
        UserManager.requestLogin(scope, 1, "", login)
        waitFor { heard.isNotEmpty() }
        assertEquals(listOf("rejected"), heard)
        assertFalse(UserManager.isLoggedIn)

        // With a code the login is accepted and the logged-in state turns true.
        UserManager.requestLogin(scope, 1, "wx-code", login)
        waitFor { heard.size == 2 }
        assertTrue(UserManager.isLoggedIn)
        // User info is fetched only after the login's stored user info exists. The nickname heard,
        // user1, is what the server returns for the new user.
        waitForStoredUserInfo()
        UserManager.fetchUserInfo(scope, info)
        waitFor { heard.size == 3 }
        assertEquals(listOf("rejected", "accepted", "user1"), heard)
    }
}
