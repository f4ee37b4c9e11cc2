/*
 * Tests withdrawing by tier on wallet.WithdrawActivity. Each test opens the page with a section
 * JSON and taps one tier's action through withdrawTier, which idles before the tap so the rows
 * exist and after it so the tap's work runs. It then checks what the tap led to: toasts, whether a
 * PrePayReq reached the server, the balance, the ad count and the dialogs. A request counts as
 * sent when server.received holds PrePayReq's canonical class name. The checks run in a fixed
 * order: balance first, then the ads required, and only a tier passing both goes to the server.
 */
package withdraw

import androidx.recyclerview.widget.RecyclerView
import app.databinding.WithdrawItemBinding
import app.dialog.MessageDialogFragment
import app.wallet.AdViewCounter
import app.wallet.WalletManager
import androidx.core.app.proto.PrePay
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import wallet.WithdrawActivity
import wallet.WithdrawFailedDialog

/**
 * Withdraw by tier (wallet.WithdrawActivity, declared in the manifest: nothing opens it). Its tiers come in the
 * intent as the wallet section's JSON, whose keys are all hidden (""): a tier is read either as its coins (the
 * key holds a number) or as its conditions (the key holds an object whose "" is the flag, ads and login days).
 */
@RunWith(RobolectricTestRunner::class)
class TierWithdrawTest : WithdrawPages() {

    private fun page(section: String) = open(WithdrawActivity::class.java, section)

    /**
     * The !! makes a layout without this list fail at once rather than later in row().
     */
    private fun WithdrawActivity.tiers() = findViewById<RecyclerView>(R.id.activity_withdraw_wallet_recyclerview)!!

    /**
     * Idling first lets the list lay out, so row(position) has a view to bind.
     */
    private fun WithdrawActivity.withdrawTier(position: Int) {
        idle(1)
        WithdrawItemBinding.bind(tiers().row(position)).ivAction.performClick()
        idle(1)
    }

    @Test
    fun aTierAboveTheBalanceIsRefusedBeforeTheServerAndTheRecordsButtonOpensTheRecords() {
        // One tier worth 3000 coins, above the 2000 set next.
        val page = page("""{"": [{"": 3000}]}""")
        // The section's amount is read under the same key as its tiers: the balance starts at 0.
        WalletManager.amountState.value = 2000
        page.withdrawTier(0)

        // The refusal is a single toast; no request follows it.
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(PrePay.PrePayReq::class.java.canonicalName in server.received)
        // A refused tier leaves the balance at 2000.
        assertEquals(2000, WalletManager.amountState.value)

        page.findViewById<android.view.View>(R.id.activity_withdraw_withdrawal_record)!!.performClick()
        // The records button starts the records page.
        assertEquals(recordsPage, startedPage(page))
    }

    @Test
    fun aSectionWithNoTiersOpensThePageEmpty() {
        // An empty tier array gives a list with no rows.
        assertEquals(0, page("""{"": []}""").tiers().adapter!!.itemCount)
    }

    @Test
    fun aTierOfPlainCoinsWithoutAFlagGoesToTheServer() {
        // Its coins (0) are within the balance (0) and it asks no ads or login days: the checks pass.
        page("""{"": [{"": 0}]}""").withdrawTier(0)
        idleUntil { PrePay.PrePayReq::class.java.canonicalName in server.received }
        assertTrue(PrePay.PrePayReq::class.java.canonicalName in server.received)
    }

    @Test
    fun aTierIsRefusedWhileTooFewAdsWereWatchedAndTheToastSaysHowMany() {
        val page = page("""{"": [{"": {"": 5}}]}""")
        // The tier needs 5 ads; the section's count (5 too) is set when the page opens. Two were watched today.
        AdViewCounter.setAdViewCount(2)
        page.withdrawTier(0)

        assertEquals("3", ShadowToast.getTextOfLatestToast())
        // Too few ads stops the tier before any request.
        assertFalse(PrePay.PrePayReq::class.java.canonicalName in server.received)
    }

    @Test
    fun aTierThatPassesTheChecksShowsItsCashAndGoesToTheServerWhichRefusesItsZeroCoins() {
        val page = page("""{"": [{"": {"": 5}}]}""")
        // The stand-in answers under its own lock: held here, its answer waits until the cash dialog is seen.
        synchronized(server) {
            page.withdrawTier(0)
            // Checks passed: the tier's ads are used up and its cash dialog shows.
            assertEquals(0, adsWatched())
            page.supportFragmentManager.executePendingTransactions()
            // One fragment: the cash dialog, committed once pending transactions run.
            assertEquals(1, page.supportFragmentManager.fragments.size)
        }
        // The request carries the tier's flag ("5") and its coins, which the hidden keys leave at 0: refused.
        idleUntil { PrePay.PrePayReq::class.java.canonicalName in server.received }
        // The server refused the zero-coin request, so no withdrawal record was made.
        assertTrue(records().isEmpty())

        // Refused, the page shows the failed dialog alone: its loading dialog waits for the failed dialog's ad.
        idleUntil { page.supportFragmentManager.fragments.any { it is WithdrawFailedDialog } }
        // The failed dialog shows with no message dialog beside it.
        assertFalse(page.supportFragmentManager.fragments.any { it is MessageDialogFragment })
    }
}
