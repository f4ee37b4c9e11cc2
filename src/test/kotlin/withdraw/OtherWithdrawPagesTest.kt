/*
 * Covers three more withdraw screens: the coin page, the second page with its message flipper, and
 * the withdraw fragment. Before each test, ads are started with a Baidu config and two rewarded
 * slots, so every ad request a page makes can fill and pay. Tests open a page with an optional
 * section JSON (or host the fragment in a plain activity), act on its binding, idle the looper,
 * and then check WalletManager.amountState, which is global state shared by pages and tests. They
 * also check events gathered through posted, obtained before the action that posts them.
 */
package withdraw

import ValvaBex.BaiduSdkConfig
import ads.RecordingEvents
import ads.giveSlots
import ads.slot
import ads.startAds
import ads.unit
import android.widget.AdapterViewFlipper
import app.databinding.WithdrawItemBinding
import app.wallet.CoinBalanceEvent
import app.wallet.WalletManager
import app.wallet.WalletPlaceholder
import app.wallet.WalletWithdrawFragment
import app.wallet.WithdrawActivity
import app.wallet.WithdrawActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The other withdraw pages: app.wallet.WithdrawActivity and WithdrawActivity2 (declared in the manifest, nothing
 * opens them) and WalletWithdrawFragment (the dialog launcher's novice dialog names it; its first branch wins, so
 * it is shown from a plain activity). Their ads fill from the Baidu stand-in, which plays each through and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class OtherWithdrawPagesTest : WithdrawPages() {

    @Before
    fun startAdsWithRewardedSlots() {
        // The 3 here matches the first argument of each unit below, tying both rewarded units to
        // this config.
        startAds(RecordingEvents(), 3 to BaiduSdkConfig())
        giveSlots(slot(2000, unit(3, "reward-1", "400")), slot(1040, unit(3, "reward-2", "400")))
    }

    @Test
    fun coinPageShowsTheBalanceAndATiersAdPaysTheTiersCoinsWithTheBalanceEvent() {
        // A section with one tier worth 3000 coins.
        val page = open(WithdrawActivity::class.java, """{"": [{"": 3000}]}""")
        // Set after the page opens; idle(1) lets the page observe it.
        WalletManager.amountState.value = 12345
        idle(1)
        // The coin count shows a plain integer, unlike the fragment's "200.0" below.
        assertEquals("12345", page.viewBinding.coinCount.text.toString())

        val events = posted(page, CoinBalanceEvent::class.java)
        // Row 0 is the 3000 tier; its ad plays through and pays, so the balance becomes 12345 +
        // 3000 = 15345.
        WithdrawItemBinding.bind(page.viewBinding.recyclerView.row(0)).ivAction.performClick()
        idle(1)
        assertEquals(12345 + 3000, WalletManager.amountState.value)
        // Exactly one balance event, carrying the tier's 3000.
        assertEquals(listOf(CoinBalanceEvent(3000)), events)
    }

    @Test
    fun coinPagesAdButtonStopsAtItsLoadingHint() {
        val page = open(WithdrawActivity::class.java)
        page.viewBinding.adButton.performClick()
        // The guide flag is already set by the click itself, before any pending fragment
        // transaction runs.
        assertTrue(page.guideDone)
        // The hint dialog stops in createBinding (getSystemService(""), a hidden name: no inflater).
        assertThrows(NullPointerException::class.java) { page.supportFragmentManager.executePendingTransactions() }
    }

    @Test
    fun secondPageFlipsTheMessagesItsTiersStopAtTheWalletDatabaseItsWithdrawTapWaitsForATierAndItsWatchAdButtonPaysATask() {
        // Errors from the page's work land in this queue instead of ending the test; the old
        // default handler is put back in finally.
        val stops = java.util.concurrent.LinkedBlockingQueue<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) }
        try {
            val page = open(WithdrawActivity2::class.java)
            val flipper: AdapterViewFlipper = page.viewBinding.messageFlipper
            // One message for each of the view model's 16 names (hidden: "" each).
            assertEquals(16, flipper.adapter.count)
            assertTrue(flipper.isFlipping)
            // Its tiers come from the wallet database, which Room refuses to build under the hidden name "".
            assertTrue(stops.poll() is IllegalArgumentException)
            assertTrue(page.adapter.items.isEmpty())
            // With no tier at the selected position, a withdraw tap does nothing.
            page.viewBinding.withdrawButton.performClick()
            // No dialog was added by the tap.
            assertTrue(page.supportFragmentManager.fragments.isEmpty())

            // The hint icon starts the watch-ad task.
            page.viewBinding.hintIcon.performClick()
            idleUntil { WalletManager.amountState.value > 0 }
            // The first task pays 487 by the server stand-in's policy.
            assertEquals(487, WalletManager.amountState.value)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun fragmentShowsTheBalanceAndItsVideoAdPaysTheTaskWithTheWalletEvent() {
        // Set before the fragment shows, so its first bind reads 200.
        WalletManager.amountState.value = 200
        val activity = host()
        val fragment = WalletWithdrawFragment()
        fragment.show(activity.supportFragmentManager, "")
        activity.supportFragmentManager.executePendingTransactions()
        idle(1)
        assertEquals("200.0", fragment.viewBinding.amountText.text.toString())

        val events = posted(activity, WalletPlaceholder::class.java)
        // Called directly rather than through a view click.
        fragment.showVideoAd()
        idleUntil { events.isNotEmpty() }
        // The first task pays 487 by the server stand-in's policy.
        assertEquals(687, WalletManager.amountState.value)
        // Exactly one wallet event for the single paid task.
        assertEquals(1, events.size)
    }
}
