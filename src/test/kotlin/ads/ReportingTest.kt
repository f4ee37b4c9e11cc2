/*
 * Reports ad tasks for a logged-in user through AdRequestEvent, with an AppServer receiving the
 * requests. setUp starts the server before the app and clears the key-value store. It also
 * subscribes to TaskRecord events with a lifecycle owner that is always resumed, so every record
 * is delivered on the main thread into records. logIn waits for stored user info and returns the
 * server's user for this device. reporter() waits until the first-task flag is stored. The tests
 * then check pre-reports, rewarded reports and the server's 409 for an ad uuid seen twice.
 */
package ads

import splash.Start
import ad.report.AdEvent
import ad.report.TaskRecord
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.cancel.UserManager
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import report.AdRequestEvent
import server.AppServer
import PrefStore.KeyValueStore
import splash.waitFor
import splash.waitForStoredUserInfo

/** Task reporting: a shown ad's task goes through the user's login and report.AdRequestEvent to the server stand-in. */
@Config(instrumentedPackages = ["ads.reporting.sandbox"])
@RunWith(RobolectricTestRunner::class)
class ReportingTest {
    private lateinit var server: AppServer
    /**
     * Filled by the event-bus observer in arrival order. Tests compare it by index.
     */
    private val records = mutableListOf<TaskRecord>()

    /**
     * The owner sits at RESUMED, which is above the STARTED minimum the observer asks for, so
     * records are delivered and never paused.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        server = Start.server()
        Start.app()
        KeyValueStore.clear()
        // Main.immediate delivers each record straight away when already on the main thread. The
        // false argument is passed as shown.
        ServiceLocator.get(EventBus::class.java).observeEvent(Owner(), TaskRecord::class.java.name,
            Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { record: TaskRecord -> records += record }
    }

    @After
    fun tearDown() {
        server.stop()
        // The logged-in state is app-wide, so it is cleared for the next test.
        UserManager.loggedInState.value = false
    }

    private fun logIn(): AppServer.User {
        UserManager.requestLogin(GlobalScope, 1, "wx-code")
        waitForStoredUserInfo()
        // single() requires the server to have tied exactly one device to a user. That user's
        // entry is returned so coins can be read.
        return server.users.getValue(server.deviceUsers.values.single())
    }

    /** A reporter, once the first-task status that its making asks for is stored from a worker thread: true (no task done yet), over the user info under the key "". */
    private fun reporter() = AdRequestEvent().also { waitFor { KeyValueStore.getBoolean("", false) } }

    @Test
    fun aShownAdsTaskIsReportedAndItsRewardPosted() {
        val user = logIn()
        val coinsBefore = user.coins
        val reporter = reporter()

        // The pre-report and the report go out for the same task number. The record only arrives
        // once the report's answer is back.
        reporter.preReportTask("task-1", 1010, 3, "reward-1", 12000L)
        reporter.reportTask("task-1", AdEvent("ad-uuid-1", 1010, 3, "reward-1", 12000L, 5000L))
        waitFor { records.isNotEmpty() }

        // The reward is measured as the user's coin change on the server. The record must carry
        // code 200, the task number and that same amount.
        val reward = user.coins - coinsBefore
        assertTrue(reward > 0)
        assertEquals(listOf(TaskRecord(200, "task-1", reward.toInt())), records)
        assertTrue(RewardAmountPre.TaskReportPreRequest::class.java.canonicalName in server.received)
        assertTrue(RewardAmount.TaskReportRequest::class.java.canonicalName in server.received)
    }

    @Test
    fun aTaskWhoseAdHasNoIdIsStillPreReported() {
        logIn()
        reporter().preReportTask("task-1", 1010, 3, null, 12000L)
        // The pre-report still reaches the server when the ad id is null.
        waitFor { RewardAmountPre.TaskReportPreRequest::class.java.canonicalName in server.received }
        assertTrue(RewardAmountPre.TaskReportPreRequest::class.java.canonicalName in server.received)
    }

    @Test
    fun theSameAdReportedTwiceGetsTheServersRefusalAndNoReward() {
        val user = logIn()
        val reporter = reporter()
        reporter.reportTask("task-1", AdEvent("ad-uuid-2", 1010, 3, "reward-1", 12000L, 5000L))
        waitFor { records.size == 1 }
        // Coins are read after the first report's record, so any change afterwards comes from the
        // second report.
        val coins = user.coins

        reporter.reportTask("task-2", AdEvent("ad-uuid-2", 1010, 3, "reward-1", 12000L, 5000L))
        waitFor { records.size == 2 }

        // Reusing ad-uuid-2 under a new task number gets code 409 and a zero reward, and the
        // user's coins stay the same.
        assertEquals(TaskRecord(409, "task-2", 0), records[1])
        assertEquals(coins, user.coins)
    }
}
