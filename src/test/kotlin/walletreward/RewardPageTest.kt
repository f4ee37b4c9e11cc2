/*
 * Drives the reward page through Robolectric: each test sets shared wallet and ad state first,
 * builds the activity with open(), then advances the main looper with idle and reads the page's
 * view binding. The balance flows from WalletManager.amountState into tvAmount as a decimal text,
 * so 500 reads "500.0". Ad slots must be given before the two-second mark at which the page asks
 * for its banner. Clicks are checked through Robolectric's record of started activities, the
 * fragment manager, or the list posted returns, so each test relies on idling after an action
 * before asserting.
 */
package walletreward

import ads.giveSlots
import ads.slot
import ads.unit
import android.view.View
import app.cancel.UserManager
import app.devicecheck.AdPolicy
import app.wallet.EmpowerFragment
import app.wallet.RewardActivity
import app.wallet.WalletBackEvent
import app.wallet.WalletManager
import app.wallet.WithdrawalRecordActivity
import app.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reward page (app.wallet.RewardActivity, declared in the manifest: nothing opens it). Its tiers come from the
 * wallet database, which Room won't build under its hidden name (""), so its grid stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class RewardPageTest : WalletRewardPages() {

    /**
     * setup() runs the activity through create, start and resume, so the binding is filled before
     * a test reads it.
     */
    private fun open() = Robolectric.buildActivity(RewardActivity::class.java).setup().get()

    @Test
    fun pageShowsTheCashAndSignInDaysAndItsBannerWhileItsTiersStopAtTheWalletDatabase() {
        // Given before the page opens, so the slot exists when the page asks for its banner two
        // seconds later.
        giveSlots(slot(1020, unit(3, "banner-1", "100")))
        // Set before open, so the first bind already reads 500.
        WalletManager.amountState.value = 500
        val page = open()

        assertEquals("500.0", page.viewBinding.tvAmount.text.toString())
        assertEquals(View.VISIBLE, page.viewBinding.layoutSync.visibility)
        assertEquals(UserManager.dayCount.toString(), page.viewBinding.tvSyncCount.text.toString())
        // The banner slot is asked for two seconds after the start; the balance follows the wallet.
        idle(2)
        // One child: the banner view placed from slot 1020.
        assertEquals(1, page.viewBinding.adContainer.childCount)
        WalletManager.amountState.value = 800
        idle()
        assertEquals("800.0", page.viewBinding.tvAmount.text.toString())
        // Even after the page has idled, the tier grid holds nothing.
        assertTrue(page.adapter.items.isEmpty())
    }

    @Test
    fun helpAndHistoryOpenTheirPagesAndBackPostsTheWalletEvent() {
        val page = open()
        page.viewBinding.ivHelp.performClick()
        // nextStartedActivity removes the intent it returns, so the next check sees only the
        // history tap's intent.
        assertEquals(WebActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.viewBinding.tvHistory.performClick()
        assertEquals(WithdrawalRecordActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // Obtained before the back press, so the list is in place when the press posts the event.
        val events = posted(page, WalletBackEvent::class.java)
        page.onBackPressed()
        idle()
        assertEquals(1, events.size)
        // Back both posts the event and finishes the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun firstWithdrawAsksToSignInOnceAndTheEmptyGridThenDoesNothing() {
        val page = open()
        // Two seconds after the start the page turns the wallet's ad flag on; its key, like the sign-in prompt's,
        // is the hidden "", so the prompt is then due.
        idle(2)
        page.viewBinding.btnWithdraw.performClick()
        idle()
        // single() throws if there are no fragments or more than one, so this also proves the
        // prompt is alone.
        val prompt = page.supportFragmentManager.fragments.single() as EmpowerFragment
        // Once the prompt is up, the wallet no longer reports the ad load as allowed.
        assertFalse(WalletManager.canShowAdLoad())

        prompt.binding.confirmButton.performClick()
        idle()
        // Confirming removes the prompt.
        assertTrue(page.supportFragmentManager.fragments.isEmpty())
        page.viewBinding.btnWithdraw.performClick()
        idle()
        // A second tap shows no prompt: the prompt came once, and with no tiers in the grid the
        // tap leaves nothing to show.
        assertTrue(page.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun onAnUncheckedDeviceThePageStopsAtItsLoadingDialog() {
        // With no policy state, the page takes the unchecked-device path, which opens a loading
        // dialog during setup.
        AdPolicy.state = null
        // The loading dialog stops in createBinding (getSystemService(""), a hidden name: no inflater).
        assertThrows(NullPointerException::class.java) { open() }
    }
}
