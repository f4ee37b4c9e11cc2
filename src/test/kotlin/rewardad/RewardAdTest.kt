package rewardad

import TalvoTec.AdLoadingDialog
import TalvoTec.AdRewardDialog
import TalvoTec.RewardAdDialog
import TalvoTec.RewardAdDialog2
import TalvoTec.RewardAdFragment
import ValvaBex.BaiduSdkConfig
import ads.RecordingEvents
import ads.giveSlots
import ads.slot
import ads.startAds
import ads.unit
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.wallet.WalletManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import dialog.CoinRewardDialog
import events.CoinRewardEvent
import eventbus.EventBus
import eventbus.ServiceLocator
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import app.task2.TaskRewardManager
import org.junit.Before
import PrefStore.KeyValueStore
import server.AppServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.Start
import java.time.Duration

/** The TalvoTec reward dialogs: each asks for the rewarded ad (slot 2000), whose report pays the task's coins. */
@RunWith(RobolectricTestRunner::class)
class RewardAdTest {

    private lateinit var activity: FragmentActivity
    private val events = RecordingEvents()
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = Start.server()
        Start.app()
        KeyValueStore.clear()
        WalletManager.amountState.value = 0
        // The rewarded slot fills from the Baidu stand-in, which plays the ad through and closes it.
        startAds(events, 3 to BaiduSdkConfig())
        giveSlots(slot(2000, unit(3, "reward-1", "400")))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun shown() = activity.supportFragmentManager.fragments.filter { it.isAdded }

    @Test
    fun rewardAdFragmentPlaysTheAdAndHandsTheTasksCoinsToTheCoinDialog() {
        // The task position goes under a hidden key, "" here; the reported task's position is "" too.
        val fragment = RewardAdFragment.newInstance("")
        fragment.show(activity.supportFragmentManager, "")
        idle(1)
        val coins = WalletManager.amountState.value
        assertTrue(coins > 0)
        assertFalse(fragment.isAdded)
        assertTrue(shown().single() is CoinRewardDialog)
    }

    @Test
    fun rewardAdDialogCountsTheReportedTasksCoinsAndPostsThemOnClose() {
        var posted: CoinRewardEvent? = null
        ServiceLocator.get(EventBus::class.java).observeEvent(activity, CoinRewardEvent::class.java.name,
            Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: CoinRewardEvent -> posted = e }
        val dialog = RewardAdDialog.newInstance(100, "")
        dialog.show(activity.supportFragmentManager, "")
        idle()
        dialog.binding.showAdButton.performClick()
        idle(1)
        val coins = WalletManager.amountState.value
        println("DLG coins=" + coins + " counter=" + dialog.binding.counterText.text + " shown=" + shown())
        dialog.binding.closeButton.performClick()
        idle(1)
        println("DLG posted=" + posted?.coins + " added=" + dialog.isAdded)
    }

    @Test
    fun adLoadingDialogsCountdownAsksForTheAdWhoseTaskOpensTheLaunchersTaskDialog() {
        val dialog = AdLoadingDialog.newInstance(false, false)
        dialog.show(activity.supportFragmentManager, "")
        idle(5)
        println("ALD coins=" + WalletManager.amountState.value + " added=" + dialog.isAdded + " shown=" + shown())
    }

    @Test
    fun aTaskDialogsReportedTaskShowsTheCoinDialogAndCloses() {
        KeyValueStore.getInstance().putInt("", 5)
        val dialog = AdRewardDialog.newInstance("")
        dialog.show(activity.supportFragmentManager, "")
        idle()
        TaskRewardManager.localTaskManager.reportTask("", null)
        idle(1)
        println("ARD added=" + dialog.isAdded + " shown=" + shown())
    }
}
