/*
 * Runs repeated lucky draws, each in a fresh WithdrawDialog hosted by a plain activity, and checks
 * where the wheel stopped and which cells show as ticked. draws() is a lazy sequence, so a test
 * that takes 20 but stops at first() opens only as many dialogs as it needs. Each draw shows the
 * dialog, presses its button, steps the main looper past the wheel's run, then reads the stop from
 * the dialog's LuckyDrawViewModel and the ticks from each grid cell's check icon.
 */
package withdraw

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.wallet.withdraw.CashOption
import app.wallet.withdraw.LuckyDrawViewModel
import app.wallet.withdraw.WithdrawDialog
import com.b.w.mobile.ui.core.R
import databinding.ItemCashAmountBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The lucky draw (app.wallet.withdraw.WithdrawDialog, shown from a plain activity). With no tier its button draws a
 * zero prize: the wheel round the 3x3 grid stops on a zero cell (2 or 8; the centre, 4, is not on the wheel) and
 * ticks it. Its pending sum comes from the wallet database, which Room refuses under the hidden name "": set aside.
 */
@RunWith(RobolectricTestRunner::class)
class LuckyDrawTest : WithdrawPages() {

    /** Draws, each in a fresh dialog: the cell the wheel stopped on (its view model's) and the cells ticked. */
    private fun draws(): Sequence<Pair<IndexedValue<CashOption>, List<Int>>> = generateSequence {
        // During show, the database load throws IllegalArgumentException; a swapped handler drops
        // that one kind and passes every other error to the old handler.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { t, e ->
            if (e !is IllegalArgumentException) handler.uncaughtException(t, e)
        }
        val activity = host()
        val dialog = WithdrawDialog()
        dialog.show(activity.supportFragmentManager, "")
        activity.supportFragmentManager.executePendingTransactions()
        idle(1)
        // Restored before the click, so any error from the draw itself reaches the usual handler.
        thread.uncaughtExceptionHandler = handler
        dialog.binding.btnWithdraw.performClick()
        // The wheel turns for 4 s, the clock in steps (one jump gives it one frame); the dialog leaves 0.5 s after.
        repeat(42) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // With the dialog as owner, the provider returns the model already stored for that dialog
        // rather than a new one.
        val wheel = ViewModelProvider(dialog)[LuckyDrawViewModel::class.java]
        val stop = wheel.selectedIndex.value
        val grid = dialog.binding.recyclerView
        // The pair is the stop with its option, and the positions whose check icon was drawn from
        // ic_cash_selected.
        IndexedValue(stop, wheel.cashOptions.value[stop]) to (0 until grid.adapter!!.itemCount).filter {
            val icon = ItemCashAmountBinding.bind(grid.row(it)).checkIcon
            shadowOf(icon.drawable).createdFromResId == R.drawable.ic_cash_selected
        }
    }

    @Test
    fun aZeroPrizeDrawStopsTheWheelOnAZeroCell() {
        // The stop is picked at random: twenty draws.
        val stops = draws().take(20).map { it.first.value.cashNum }.toSet()
        // Every one of the 20 stops held an option worth 0.
        assertEquals(setOf(0), stops)
    }

    @Test
    fun aDrawStoppingOnCell8TicksItAloneThoughCell2HoldsAnEqualOption() {
        // first() throws NoSuchElementException if none of the 20 draws stopped on cell 8.
        val (_, ticked) = draws().take(20).first { it.first.index == 8 }
        // Exactly [8]: cell 2, holding an equal option, is not ticked along with it.
        assertEquals(listOf(8), ticked)
    }
}
