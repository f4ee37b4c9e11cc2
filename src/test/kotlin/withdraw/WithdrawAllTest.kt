package withdraw

import androidx.core.app.proto.PrePayAll
import app.wallet.WalletManager
import dialog.WithdrawDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.WithdrawSuccessEvent

/**
 * Withdraw all (dialog.WithdrawDialog: nothing in the app opens it, so it is shown from a plain activity). The whole
 * balance goes at the coin rate (1 here) in ten-thousandths; the tier list that would set the shown amount is read
 * from the store under a hidden key, so none is shown and the minimum check passes.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawAllTest : WithdrawPages() {

    private fun withdrawAll(): Pair<WithdrawDialog, List<WithdrawSuccessEvent>> {
        val activity = host()
        val events = posted(activity, WithdrawSuccessEvent::class.java)
        val dialog = WithdrawDialog()
        dialog.show(activity.supportFragmentManager, "")
        activity.supportFragmentManager.executePendingTransactions()
        idle(1)
        dialog.binding.withdrawButton.performClick()
        // The fragment manager's own runs are not relied on: pending transactions are run here.
        idleUntil { activity.supportFragmentManager.executePendingTransactions(); !dialog.isAdded }
        return dialog to events
    }

    @Test
    fun theBalanceGoesToTheServerWhichRecordsItAndTheWalletEmptiesWithTheResultEvent() {
        user.coins = 5_000_000
        WalletManager.amountState.value = 300

        val (dialog, events) = withdrawAll()

        // A balance of 300, in ten-thousandths at rate 1, is 300 × 10,000 = 3,000,000.
        assertEquals(listOf(3_000_000L), records())
        // 5,000,000 - 3,000,000 = 2,000,000 left with the server.
        assertEquals(2_000_000L, user.coins)
        assertEquals(0, WalletManager.amountState.value)
        assertEquals(1, events.size)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aWithdrawalTheServerRefusesLeavesTheBalanceAndPostsNoEvent() {
        // Less than the 3,000,000 the withdrawal asks for.
        user.coins = 1_000
        WalletManager.amountState.value = 300

        val (dialog, events) = withdrawAll()

        assertTrue(PrePayAll.PrePayAllReq::class.java.canonicalName in server.received)
        assertTrue(records().isEmpty())
        // The wallet keeps its 300.
        assertEquals(300, WalletManager.amountState.value)
        assertTrue(events.isEmpty())
        // The dialog closes on a refusal too.
        assertFalse(dialog.isAdded)
    }
}
