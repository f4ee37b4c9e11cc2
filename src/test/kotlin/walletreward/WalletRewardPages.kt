package walletreward

import PrefStore.KeyValueStore
import ValvaBex.BaiduSdkConfig
import ads.RecordingEvents
import ads.startAds
import android.os.Looper
import androidx.core.app.proto.GetUinfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.cancel.UserManager
import app.devicecheck.AdPolicy
import app.wallet.WalletManager
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import server.AppServer
import splash.Start
import java.time.Duration

/**
 * What the reward pages' tests share: the server stand-in with a logged-in user, the app's store, the ads on the
 * Baidu stand-in, and a device whose check gave the verdict the hidden strings compare with ("").
 */
abstract class WalletRewardPages {
    lateinit var server: AppServer
    val user = AppServer.User("o1", "user1", 100000)

    @Before
    fun startServerAndLogIn() {
        server = Start.server()
        Start.app()
        KeyValueStore.clear()
        WalletManager.amountState.value = 0
        AdPolicy.state = ""
        startAds(RecordingEvents(), 3 to BaiduSdkConfig())
        server.users[user.openid] = user
        UserManager.userInfoState.value = GetUinfo.GetUserInfoResp.newBuilder().setOpenid(user.openid).build()
        UserManager.loggedInState.value = true
    }

    @After
    fun logOutAndStopServer() {
        UserManager.userInfoState.value = null
        UserManager.loggedInState.value = false
        AdPolicy.state = null
        WalletManager.walletConfig = null
        server.stop()
    }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles until [done] holds (the server answers on another thread), for at most five seconds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    fun <T : Any> posted(owner: FragmentActivity, event: Class<T>): MutableList<T> = mutableListOf<T>().also { list ->
        ServiceLocator.get(EventBus::class.java).observeEvent(owner, event.name, Lifecycle.State.CREATED,
            Dispatchers.Main.immediate, false) { e: T -> list.add(e) }
    }
}
