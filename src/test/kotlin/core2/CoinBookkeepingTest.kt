/*
 * Checks how TaskRewardManager's local task manager pays coins into WalletManager, and what
 * RemoteRewardPolicy reports as the completion reward before and after the task is finished. The
 * store is opened as at start and the wallet zeroed before the test, so every amount below is
 * counted from 0.
 */
package core2

import PrefStore.KeyValueStore
import app.model4.RemoteRewardPolicy
import app.task2.TaskRewardManager
import app.wallet.WalletManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvStore

@RunWith(RobolectricTestRunner::class)
class CoinBookkeepingTest {

    @Before
    fun openStoreAsSdkInitializerDoes() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        KeyValueStore.setStore(MmkvStore(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        // Zeroing the shared wallet state keeps earlier tests from shifting the sums.
        WalletManager.amountState.value = 0
    }

    @Test
    fun reportedTasksAndTheFinishedTaskAddCoinsToTheWallet() {
        val tasks = TaskRewardManager.localTaskManager

        tasks.reportTask("feed", null)
        // the default config's pool (5000 - 1332) pays 13.3% for each of the first tasks
        assertEquals(487, WalletManager.amountState.value)
        assertEquals(1332, RemoteRewardPolicy.getCompleteReward(true))

        // With the second flag true the result pays 666, which is half of 1332.
        tasks.submitResult(false, true, null)
        assertEquals(487 + 666, WalletManager.amountState.value)
        // A finished result still leaves isTaskDone false.
        assertFalse(tasks.isTaskDone())
        // once the task is finished, the server's reward is the double reward less the one already paid
        assertEquals(1332 - 666, RemoteRewardPolicy.getCompleteReward(true))

        // A result with the second flag false pays nothing, so the wallet keeps its total.
        tasks.submitResult(false, false, null)
        assertEquals(487 + 666, WalletManager.amountState.value)
    }
}
