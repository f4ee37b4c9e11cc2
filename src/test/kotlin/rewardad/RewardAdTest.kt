package rewardad

import PrefStore.KeyValueStore
import TalvoTec.AdLoadingDialog
import TalvoTec.AdRewardDialog
import TalvoTec.RewardAdDialog
import TalvoTec.RewardAdFragment
import TalvoTec.RewardDialogFragment
import ValvaBex.BaiduSdkConfig
import ads.RecordingEvents
import ads.giveSlots
import ads.slot
import ads.startAds
import ads.unit
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ads.AdScreen
import app.devicecheck.AdPolicy
import app.model4.TaskInfo
import app.task2.TaskRewardManager
import app.wallet.WalletManager
import com.b.w.mobile.ui.pwheel.WheelFragment
import dialog.CoinRewardDialog
import eventbus.EventBus
import eventbus.ServiceLocator
import reward.CoinRewardEvent
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.Shadows.shadowOf
import server.AppServer
import splash.Start
import splash.makeServerTaskReporter
import wheelflop.hostedByTheApp
import wheelflop.rewardDialogsOf
import java.time.Duration

/**
 * The TalvoTec reward dialogs and the reward screen: each asks for a rewarded ad, whose report pays the
 * task's coins into the wallet (the first task pays 487 by the server stand-in's policy) and goes on.
 */
@RunWith(RobolectricTestRunner::class)
class RewardAdTest {

    private lateinit var activity: FragmentActivity
    private val events = RecordingEvents()
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = Start.server()
        Start.app()
        makeServerTaskReporter()
        // The store and the wallet are cleared after the start, so each test's amounts begin at 0.
        KeyValueStore.clear()
        WalletManager.amountState.value = 0
        // The rewarded slot fills from the Baidu stand-in, which plays the ad through and closes it.
        startAds(events, 3 to BaiduSdkConfig())
        // Rewarded slot 2000 fills from network 3 with unit "reward-1".
        giveSlots(slot(2000, unit(3, "reward-1", "400")))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
        AdPolicy.state = null
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Only added fragments count as shown.
     */
    private fun shown() = activity.supportFragmentManager.fragments.filter { it.isAdded }

    // Task positions go under hidden keys ("" here), and the reported task's position is "" too.

    @Test
    fun rewardAdFragmentPlaysTheAdAndHandsTheTasksCoinsToTheLaunchersCoinDialog() {
        val fragment = RewardAdFragment.newInstance("")
        fragment.show(activity.supportFragmentManager, "")
        idle(1)
        assertEquals(487, WalletManager.amountState.value)
        assertFalse(fragment.isAdded)
        assertTrue(shown().single() is CoinRewardDialog)
    }

    @Test
    fun rewardAdDialogCountsItsCoinsThenTheReportedTasksAndPostsThemOnClose() {
        var posted: CoinRewardEvent? = null
        // Registered before the dialog is shown, so the post on close is not missed. The activity
        // is already started, so delivery is immediate.
        ServiceLocator.get(EventBus::class.java).observeEvent(activity, CoinRewardEvent::class.java.name,
            Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: CoinRewardEvent -> posted = e }
        val dialog = RewardAdDialog.newInstance(100, "")
        dialog.show(activity.supportFragmentManager, "")
        // The opening animation ends in the counter: coins over the reward rate (1 here). The coins and the
        // task position go under the same hidden key "", so it counts 0. Its record flows then stop where the
        // withdraw database is built under the hidden name "" (Room refuses it).
        idle(2)
        assertEquals("0.0", dialog.binding.counterText.text.toString())

        dialog.binding.showAdButton.performClick()
        idle(1)
        assertEquals(487, WalletManager.amountState.value)
        assertEquals("487.0", dialog.binding.counterText.text.toString())

        dialog.binding.closeButton.performClick()
        idle(1)
        assertFalse(dialog.isAdded)
        // posted!! fails with a NullPointerException if closing posted no event.
        assertEquals(487, posted!!.coins)
    }

    @Test
    fun adLoadingDialogsCountdownAsksForTheAdWhoseTaskOpensTheLaunchersTaskDialog() {
        val dialog = AdLoadingDialog.newInstance(false, false)
        dialog.show(activity.supportFragmentManager, "")
        // The countdown's end presses "continue".
        idle(5)
        assertEquals("1", dialog.binding.countdownText.text.toString())
        assertEquals(487, WalletManager.amountState.value)
        assertFalse(dialog.isAdded)
        assertTrue(shown().single() is RewardDialogFragment)
    }

    @Test
    fun aTaskDialogsReportedTaskShowsTheCoinDialogAndClosesUnlessNovice() {
        // Five ads watched keeps its tip text off Color.parseColor(""); every store key is "".
        KeyValueStore.getInstance().putInt("", 5)
        // Both dialogs listen for the same task position "". One report therefore reaches both,
        // and each opens its own coin dialog.
        val novice = AdRewardDialog.newInstance("", novice = true)
        val dialog = AdRewardDialog.newInstance("")
        novice.show(activity.supportFragmentManager, "")
        dialog.show(activity.supportFragmentManager, "")
        idle()
        TaskRewardManager.localTaskManager.reportTask("", null)
        idle(1)
        assertFalse(dialog.isAdded)
        assertTrue(novice.isAdded)
        // One coin dialog per reporting dialog, two in all.
        assertEquals(2, shown().count { it is CoinRewardDialog })
    }

    @Test
    fun rewardScreenAwaitsBothAdsThroughItsLambdasAndShowsOne() {
        // The state its branch compares is a hidden string, "" here.
        AdPolicy.state = ""
        giveSlots(slot(2005, unit(3, "reward-2", "400")), slot(1026, unit(3, "reward-3", "400")))
        val screen = AdScreen()
        screen.show(activity.supportFragmentManager, "")
        idle()
        screen.binding.closeButton.performClick()
        // Its loading cover stops in createBinding (getSystemService(""), a hidden name: no inflater).
        assertThrows(NullPointerException::class.java) { idle() }
        idle(1)
        // The second ad is requested only after the first has loaded. Only one ad is shown and
        // closed.
        assertEquals(listOf("requested:2005", "loaded:1", "requested:1026", "loaded:1", "shown", "closed"), events.events)
    }

    /** The wheel's spin opens the task dialog, as the wheel itself shows it; its native slot fills as well. */
    private fun taskDialogAfterASpin(): RewardDialogFragment {
        giveSlots(slot(2000, unit(3, "reward-1", "400")), slot(1041, unit(3, "native-1", "600")))
        val wheel = hostedByTheApp(WheelFragment::class.java)
        wheel.binding.contentLayout.performClick()
        // Six seconds lets the spin finish and open its task dialog.
        wheelflop.idle(Duration.ofSeconds(6))
        return rewardDialogsOf(wheel).single() as RewardDialogFragment
    }

    @Test
    fun taskDialogsConfirmPlaysTheAdAndItsReportedTaskBringsTheNativeAd() {
        val dialog = taskDialogAfterASpin()
        assertEquals(0, dialog.binding.nativeAdContainer.childCount)
        dialog.binding.confirmButton.performClick()
        // The host's loading and hint dialogs stop in createBinding (getSystemService(""): no inflater).
        repeat(2) { assertThrows(NullPointerException::class.java) { wheelflop.idle(Duration.ofSeconds(1)) } }
        wheelflop.idleUntil(Duration.ofSeconds(10)) { dialog.binding.nativeAdContainer.childCount > 0 }
        // The task is reported and paid (the wheel's own store writes share the task count's key "", so not 487).
        assertTrue(WalletManager.amountState.value > 0)
        assertEquals(1, dialog.binding.nativeAdContainer.childCount)
    }

    @Test
    fun aCompletionForAnotherPositionLeavesTheTaskDialogAsItWas() {
        val dialog = taskDialogAfterASpin()
        // The position "another" does not match the dialog's "", so nothing is added and the
        // dialog stays open.
        ServiceLocator.get(EventBus::class.java).postEvent(TaskInfo::class.java.name, TaskInfo("another", 100), 0L)
        wheelflop.idle(Duration.ofSeconds(2))
        assertEquals(0, dialog.binding.nativeAdContainer.childCount)
        assertTrue(dialog.isAdded)
    }
}
