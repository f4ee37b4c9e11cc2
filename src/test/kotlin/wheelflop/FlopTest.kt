/*
 * Robolectric tests of the card flop fragment, started through the fragment host by hostedByTheApp
 * with frames paused. Each test clicks a card's view and then lets time pass with idle. idle
 * sleeps a little on each step, so delays timed on the coroutines' clock also run. State is read
 * from the view model's remainingFlops and flippedFlow, which cards are flipped from the adapter's
 * items, and the dialogs the fragment opened from rewardDialogsOf.
 */
package wheelflop

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.flop.FlopFragment
import app.flop.FlopViewModel
import com.b.w.mobile.ui.flop.FlopAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import splash.Start
import java.time.Duration

/** Job 2: the card flop, reached through the fragment host. */
@RunWith(RobolectricTestRunner::class)
class FlopTest {

    private lateinit var flop: FlopFragment
    private lateinit var model: FlopViewModel
    /**
     * Read on each use, so it sees the adapter the recycler holds at that moment.
     */
    private val cards get() = flop.binding.recycler.adapter as FlopAdapter

    @Before
    fun setUp() {
        Start.app()
        flop = hostedByTheApp(FlopFragment::class.java)
        // Keyed to the fragment's own store, so it returns the instance the fragment uses if the
        // fragment has already made one.
        model = ViewModelProvider(flop).get(FlopViewModel::class.java)
    }

    /**
     * A holder exists only for a card that is laid out; !! fails the test otherwise.
     */
    private fun card(index: Int): View = flop.binding.recycler.findViewHolderForAdapterPosition(index)!!.itemView

    @Test
    fun aFlipUsesOneOfTheDaysFlipsAndOpensTheRewardDialog() {
        // A fresh fragment shows nine cards and 30 flips left.
        assertEquals(9, cards.itemCount)
        assertEquals("30", flop.binding.countText.text.toString())
        card(4).performClick()
        idle(Duration.ofSeconds(4))
        assertTrue(cards.items[4].flopped)
        // One flip: 30 - 1 = 29, both in the model and in the count text.
        assertEquals(29, model.remainingFlops.value)
        assertEquals("29", flop.binding.countText.text.toString())
        assertEquals(1, rewardDialogsOf(flop).size)
    }

    @Test
    fun atTheDaysLimitAFlipOpensNoDialog() {
        // Setting the count to zero before the click reaches the limit case directly.
        model.remainingFlops.value = 0
        card(0).performClick()
        idle(Duration.ofSeconds(4))
        assertEquals(0, model.remainingFlops.value)
        assertTrue(rewardDialogsOf(flop).isEmpty())
    }

    @Test
    fun withAutoFlipOnARewardedFlipFlipsTheNextCardAndOffItStops() {
        assertTrue(flop.binding.flopSwitch.isChecked)
        card(0).performClick()
        // The dialog's own countdown runs out before it is closed with its reward.
        idle(Duration.ofSeconds(10))
        // Grants the reward through the dialog's listener, then closes the dialog.
        rewardDialogsOf(flop).single().apply { rewardListener!!.onReward() }.dismiss()
        // Auto-flip is on, so card 1 flips by itself; this waits up to 30 s of looper time for it.
        // The count goes to 29 after card 0 and 28 after card 1.
        idleUntil(Duration.ofSeconds(30)) { cards.items[1].flopped }
        idle(Duration.ofSeconds(1))
        assertTrue(cards.items[1].flopped)
        assertEquals(28, model.remainingFlops.value)

        // Turning the switch off also clears flippedFlow, which is checked at once.
        flop.binding.flopSwitch.isChecked = false
        assertFalse(model.flippedFlow.value)
        idle(Duration.ofSeconds(10))
        rewardDialogsOf(flop).single().apply { rewardListener!!.onReward() }.dismiss()
        idle(Duration.ofSeconds(30))
        // With auto-flip off, the reward leaves card 2 unflipped and the count at 28.
        assertFalse(cards.items[2].flopped)
        assertEquals(28, model.remainingFlops.value)
    }
}
