/*
 * Base class for the withdraw page tests. The @Before method starts an AppServer, sets up the app,
 * empties the store, pauses frames and logs in user through UserManager. The @After method logs
 * the user out and stops the server. Subclasses may override user to start with other coins. The
 * helpers cover the rest of a test: idling the main looper, waiting on the server's replies,
 * opening pages with an optional section extra, recording events posted on the app's EventBus, and
 * reading rows, started pages, the ad count and the withdrawals the server recorded.
 */
package withdraw

import PrefStore.KeyValueStore
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.app.proto.GetUinfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.cancel.UserManager
import app.wallet.AdViewCounter
import app.wallet.WalletManager
import app.wallet.WithdrawalRecordActivity
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.AppServer
import splash.Start
import splash.makeServerTaskReporter
import splash.waitForStoredUserInfo
import java.time.Duration

/**
 * What the withdraw pages' tests share: the server stand-in with a logged-in user, the app's store, and frames
 * only as the clock moves (the pages' buttons pulse for ever).
 */
abstract class WithdrawPages {
    lateinit var server: AppServer
    /**
     * open so that a subclass can give the user a balance; the server and UserManager both find
     * this user by openid.
     */
    open val user = AppServer.User("o1", "user1", 0)

    @Before
    fun startServerAndLogIn() {
        // Started before Start.app, so HttpRequest.baseUrl is already set when the app's setup
        // runs.
        server = Start.server()
        Start.app()
        // Comes before clear: it empties the store itself and waits for a write that would
        // otherwise land later, in this test or the next.
        makeServerTaskReporter()
        // Cleared after that write, so the test starts from an empty store.
        KeyValueStore.clear()
        WalletManager.amountState.value = 0
        // While paused, frames come only as the looper clock moves.
        ShadowChoreographer.setPaused(true)
        server.users[user.openid] = user
        UserManager.userInfoState.value = GetUinfo.GetUserInfoResp.newBuilder().setOpenid(user.openid).build()
        UserManager.loggedInState.value = true
        // Logging in starts a user-info fetch whose write shares the store key; waiting here keeps
        // it from replacing a test's own values.
        waitForStoredUserInfo()
    }

    @After
    fun logOutAndStopServer() {
        UserManager.userInfoState.value = null
        UserManager.loggedInState.value = false
        server.stop()
    }

    /**
     * Zero seconds runs only what is due now; a positive value also moves the clock on.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles until [done] holds (the server answers on another thread), for at most five seconds. */
    fun idleUntil(done: () -> Boolean) {
        // Real time, not looper time, because the server replies on its own thread.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    fun <T : Activity> open(page: Class<T>, section: String? = null): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), page)
        // With no section, the intent carries no extra.
        if (section != null) intent.putExtra("", section)
        // One second of idling lets the page's first requests and posts run before the page is
        // returned.
        return Robolectric.buildActivity(page, intent).setup().get().also { idle(1) }
    }

    fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Observes from CREATED, on Dispatchers.Main.immediate, so events posted while the owner is
     * alive are added to the list; the list is returned empty and fills as events arrive.
     */
    fun <T : Any> posted(owner: FragmentActivity, event: Class<T>): MutableList<T> = mutableListOf<T>().also { list ->
        ServiceLocator.get(EventBus::class.java).observeEvent(owner, event.name, Lifecycle.State.CREATED,
            Dispatchers.Main.immediate, false) { e: T -> list.add(e) }
    }

    /**
     * !! fails if the row is not laid out.
     */
    fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Takes the activity's next started intent off the queue; null when nothing was started.
     */
    fun startedPage(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    fun adsWatched() = AdViewCounter.getAdViewCount()

    /**
     * Amounts of the withdrawals the server recorded for user, in the order they were added; !!
     * fails if the user is gone.
     */
    fun records() = server.users[user.openid]!!.withdrawals.map { it.amount }

    val recordsPage: String = WithdrawalRecordActivity::class.java.name
}
