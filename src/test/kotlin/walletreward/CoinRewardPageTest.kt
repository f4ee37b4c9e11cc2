package walletreward

import ZenriVik.AdManager
import ZenriVik.AdListener
import ads.core.AdFlyweight
import ads.giveSlots
import ads.slot
import ads.unit
import android.view.ViewGroup
import androidx.core.app.proto.Request
import app.model4.TaskInfo
import app.wallet.CoinBalance
import app.wallet.CoinRewardActivity
import app.wallet.EmpowerFragment
import app.wallet.TaskCompletedAction
import app.wallet.WalletManager
import app.wallet.WalletPlaceholder
import app.wallet.WithdrawCondition
import app.wallet.WithdrawItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The coin reward page (app.wallet.CoinRewardActivity, declared in the manifest: nothing opens it). Its body is a
 * view model and nested listeners that nothing in the program creates: the tests hand them to the wallet manager,
 * the ads and the login prompt, as the coin reward dialog hands its own.
 */
@RunWith(RobolectricTestRunner::class)
class CoinRewardPageTest : WalletRewardPages() {

    @Before
    fun walletConfigWithAFlag() {
        // The wallet's first item as the server's config gives it: its flag goes into every goods' withdrawal.
        WalletManager.walletConfig = listOf(CoinBalance(3000, 1, WithdrawCondition("30", 5, 5, 1, 1, true)))
    }

    private fun open() = Robolectric.buildActivity(CoinRewardActivity::class.java).setup().get()

    private fun CoinRewardActivity.withdrawCurrentGoods() {
        // currentVpIndex picks the goods on show.
        val goods = viewModel.fragments[viewModel.currentVpIndex]
        // The page's nested callback is handed in, as the coin reward dialog hands its own.
        WalletManager.requestWithdraw(goods, CoinRewardActivity.WithdrawCallback(this))
        // Either way the page asks the server for the wallet again (the Envelope request).
        idleUntil { Request.Envelope::class.java.canonicalName in server.received }
        assertTrue(Request.Envelope::class.java.canonicalName in server.received)
    }

    @Test
    fun withdrawingTheGoodsOnShowPaysItShowsTheCashAndRefreshesTheBalance() {
        val page = open()
        val tasks = posted(page, TaskInfo::class.java)
        page.withdrawCurrentGoods()

        assertEquals(listOf(100L), user.withdrawals.map { it.amount })
        // A paid withdrawal shows the cash dialog and posts no task.
        assertTrue(page.supportFragmentManager.fragments.isNotEmpty())
        assertTrue(tasks.isEmpty())
    }

    @Test
    fun anAdGoodsWithdrawalSchedulesTheWalletTasks() {
        val page = open()
        // An ad goods added and put on show, so the withdrawal takes the ad path.
        page.viewModel.fragments.add(WithdrawItem(0, 30, 30, "30", 1, 5, false, false, false, true))
        page.viewModel.currentVpIndex = page.viewModel.fragments.lastIndex
        val tasks = posted(page, TaskInfo::class.java)
        val walletTasks = posted(page, WalletPlaceholder::class.java)
        page.withdrawCurrentGoods()
        // Idling lets the scheduled wallet task post before it is counted.
        idle()

        assertEquals(listOf(30L), user.withdrawals.map { it.amount })
        // The five ads are taken off the count too, but its key (hidden: "") is also where the user info the
        // withdrawal fetches is kept, so the count can't be read back here.
        assertEquals(listOf(TaskInfo("", 0)), tasks)
        assertEquals(1, walletTasks.size)
    }

    @Test
    fun aRefusedWithdrawalRefreshesTheBalanceAndSaysSo() {
        // 10 coins are too few for the goods on show, so the server refuses.
        user.coins = 10
        val page = open()
        page.withdrawCurrentGoods()

        assertTrue(user.withdrawals.isEmpty())
        // A refusal opens no dialog and shows one toast instead.
        assertTrue(page.supportFragmentManager.fragments.isEmpty())
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aRewardAdPlayedToItsEndOpensTheWalletDialogOnlyWhenAsked() {
        // Slot 2000 gets one reward unit so requestAd finds an ad.
        giveSlots(slot(2000, unit(3, "reward-1", "400")))
        val page = open()
        fun play(withWalletDialog: Boolean) = AdManager.instance.requestAd(2000, adFallOutCallback = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) =
                adFlyweight.show(page, page.window.decorView as ViewGroup,
                    CoinRewardActivity.RewardAdListener(withWalletDialog, page))
            override fun onAdFailed() {}
        })
        // Without the wallet flag, the ad's end opens nothing.
        play(false)
        idle()
        assertTrue(page.supportFragmentManager.fragments.isEmpty())
        play(true)
        idle()
        assertEquals(1, page.supportFragmentManager.fragments.size)
    }

    @Test
    fun aFinishedTaskAtThePagesPositionShowsItsCoins() {
        val page = open()
        // The action is invoked directly with 300 coins, as a finished task would.
        TaskCompletedAction(TaskInfo("", 300), page)()
        idle()
        assertEquals(1, page.supportFragmentManager.fragments.size)
    }

    @Test
    fun theLoginPromptsCancelClosesItAndItsConfirmNeedsABaseActivity() {
        val page = open()
        val prompt = EmpowerFragment()
        prompt.setOnClickListener(CoinRewardActivity.WithdrawDialogListener(prompt))
        prompt.show(page.supportFragmentManager, "")
        idle()
        prompt.binding.cancelButton.performClick()
        idle()
        // Cancel dismisses the prompt, so it can be shown again below.
        assertFalse(prompt.isAdded)

        prompt.show(page.supportFragmentManager, "")
        idle()
        // The listener opens the login dialog from its host as a BaseActivity, which this page is not.
        assertThrows(ClassCastException::class.java) { prompt.binding.confirmButton.performClick() }
    }
}
