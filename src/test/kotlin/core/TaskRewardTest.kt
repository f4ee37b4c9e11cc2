package core

import splash.Start
import splash.makeServerTaskReporter
import PrefStore.KeyValueStore
import app.task2.TaskRewardManager
import app.wallet.WalletManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer

/** Task rewards: the task manager pays a done task and the novice task into the wallet by the reward policy. */
@RunWith(RobolectricTestRunner::class)
class TaskRewardTest {
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = Start.server()
        Start.app()
        makeServerTaskReporter()
        // Stored state and the wallet are reset so every test starts at 0 coins.
        KeyValueStore.clear()
        WalletManager.amountState.value = 0
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aReportedTaskAndACompletedNoviceTaskArePaidIntoTheWalletAndAnUncompletedOneIsNot() {
        // The first task: 13.3% of the pool left under the 5000 ceiling after the 1332 double novice reward.
        TaskRewardManager.reportTask("home", null)
        // Pool 5000 - 1332 = 3668; 13.3% of it is 487.8, paid as 487.
        assertEquals(487, WalletManager.amountState.value)

        TaskRewardManager.submitResult(false, true, null)
        // A completed novice task pays 666, half of the 1332 double reward.
        assertEquals(487 + 666, WalletManager.amountState.value)

        TaskRewardManager.submitResult(false, false, null)
        // An uncompleted submission adds nothing.
        assertEquals(487 + 666, WalletManager.amountState.value)
    }
}
