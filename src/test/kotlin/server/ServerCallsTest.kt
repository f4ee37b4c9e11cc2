/*
 * Tests the app's server calls against one local AppServer, started once for the class with a
 * fixed clock. HttpRequest.baseUrl is pointed at that server before the Application starts and
 * again before each test. The tests cover the config fetch and its parsed limits, the session
 * clock, the common params every call carries, the error code returned without them, a refused
 * connection, and the pure-URL call failing inside its signature step.
 */
package server

import splash.Start
import RaldeNia.PureApiClient
import RaldeNia.RequestCommon
import RaldeNia.RequestSigner
import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.GetAppCfg
import androidx.core.app.proto.Response
import app.api.SessionClock
import app.config.AppConfigManager
import app.config.catchErrors
import app.config.typeTokenOf
import http.HttpRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.ConnectException
import java.net.ServerSocket
import splash.waitFor

// Its own sandbox (a distinct instrumentation config): the app's singletons these calls set up (ChannelManager,
// AppConfigManager, SessionClock) don't carry over into other test classes.
@Config(instrumentedPackages = ["server.sandbox"])
@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {
    companion object {
        /**
         * The server's fixed time; the clock test accepts a local reading within 60 000 ms of it.
         */
        private const val serverMillis = 1_700_000_000_000L
        private lateinit var server: AppServer

        // Before the Application starts: the stand-in runs and the app's base URL points at it.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer(clock = { serverMillis }).start()
            // Set here before any Start.app(), so calls made during startup already reach this
            // server.
            HttpRequest.baseUrl = server.url
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        // Reset before each test because withNoServerTheCallFailsDownTheFlow repoints it, and test
        // order is not fixed.
        HttpRequest.baseUrl = server.url
        Start.app()
    }

    @Test
    fun appConfigIsFetchedStoredAndParsed() {
        // fetchConfig returns before the answer is stored, so the test polls until the cache
        // fills.
        AppConfigManager.fetchConfig()
        waitFor { AppConfigManager.loadCachedConfig() != null }

        val config = AppConfigManager.loadCachedConfig()!!
        assertEquals("wx-standin-app", config.wechatAppId)
        assertEquals(300, config.stdEcpm)
        assertEquals(888, AppConfigManager.getLimitsOrDefault().noviceRewardGet)
        assertEquals(listOf(6000, 12000), AppConfigManager.getLimitsOrDefault().hugeCashItems)
        assertTrue(AppConfigManager.isEnabled())
        // server.received names each request the server saw, here by the request class's canonical
        // name.
        assertTrue(GetAppCfg.GetAppCfgRequest::class.java.canonicalName in server.received)
    }

    @Test
    fun serverTimeIsFetchedAndKept() {
        SessionClock.restart()
        // Both conditions are needed: the time request must have been served, and the clock must
        // have taken on the server's time.
        waitFor { "time" in server.received && Math.abs(SessionClock.elapsedMillis() - serverMillis) < 60_000 }

        assertTrue(Math.abs(SessionClock.elapsedMillis() - serverMillis) < 60_000)
    }

    @Test
    fun everyCallCarriesTheCommonParamsAndTheServerAnswersByThem() = runBlocking {
        val common = RequestCommon.buildCommonParams()
        assertEquals(RuntimeEnvironment.getApplication().packageName, common.pkgname)
        // Two builds give the same ldid, so the id stays stable between calls.
        assertEquals(common.ldid, RequestCommon.buildCommonParams().ldid)

        val request = FirstTask.GetFirstTaskStatusReq.newBuilder().setCommon(common).build()
        val answer = RequestSigner.sendRequest<FirstTask.GetFirstTaskStatusReq, Response.CommonResponse>("", request).first()
        assertEquals(200, answer.code)
        // The answer's data field holds a serialized GetFirstTaskStatusResp, parsed here to read
        // its status.
        assertEquals(1, FirstTask.GetFirstTaskStatusResp.parseFrom(answer.data.value).status)
    }

    @Test
    fun aCallWithoutCommonParamsGetsTheServersErrorCode() = runBlocking {
        val call = RequestSigner.sendRequest("", GetAppCfg.GetAppCfgRequest.getDefaultInstance())
        val type = typeTokenOf(Response.CommonResponse::class.java)
        // catchErrors still passes the server's answer down the flow, so the 400 arrives as a
        // value rather than an exception.
        val answer = catchErrors("", "", type, call, type).first()
        assertEquals(400, answer.code)
        assertTrue(!answer.hasData())
    }

    @Test
    fun withNoServerTheCallFailsDownTheFlow() = runBlocking {
        // ServerSocket(0) takes a free port and then closes it, so nothing listens there and the
        // connection is refused.
        HttpRequest.baseUrl = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"
        var error: Throwable? = null
        val request = FirstTask.GetFirstTaskStatusReq.newBuilder().setCommon(RequestCommon.buildCommonParams()).build()
        RequestSigner.sendRequest<FirstTask.GetFirstTaskStatusReq, Response.CommonResponse>("", request)
            .catch { error = it }
            .collect { }
        assertTrue(error is ConnectException)
    }

    @Test
    fun thePureUrlCallStopsAtItsSignatureWhileTheParamNamesAreHidden() {
        // Every param name is an empty hidden string: the params fold into one, which the signature leaves out.
        val error = runCatching { PureApiClient.fetchPureUrl { } }.exceptionOrNull()
        assertTrue(error is StringIndexOutOfBoundsException)
        // The call fails before anything is sent, so the server never receives a form.
        assertTrue("form" !in server.received)
    }
}
