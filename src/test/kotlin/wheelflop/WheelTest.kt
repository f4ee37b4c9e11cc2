/*
 * Robolectric tests of the lucky wheel fragment, hosted through the fragment host as the flop is,
 * with RewardViewModel taken from the fragment. A click on the content layout starts a spin. After
 * idle lets its animations and delays run, the tests read the spins left, the free spins counted
 * toward tiers, each tier's status, the rotation of the turning image and the reward dialogs the
 * fragment opened. The tier test grants a spin directly through the view model and then clicks
 * tier rows.
 */
package wheelflop

import androidx.lifecycle.ViewModelProvider
import app.reward2.StatusCodes
import com.b.w.mobile.ui.pwheel.WheelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reward.RewardViewModel
import splash.Start
import java.time.Duration

/** Job 1: the lucky wheel, reached through the fragment host. */
@RunWith(RobolectricTestRunner::class)
class WheelTest {

    private lateinit var wheel: WheelFragment
    private lateinit var model: RewardViewModel

    @Before
    fun setUp() {
        Start.app()
        wheel = hostedByTheApp(WheelFragment::class.java)
        model = ViewModelProvider(wheel).get(RewardViewModel::class.java)
    }

    @Test
    fun aSpinUsesAFreeSpinCountsTowardTheFirstTierAndOpensTheRewardDialog() {
        // A fresh wheel starts with 30 spins.
        assertEquals(30, model.remainderTimes.value)
        wheel.binding.contentLayout.performClick()
        // The press, the wheel's turn, then the pulse; its end counts the spin and opens the reward dialog.
        idle(Duration.ofSeconds(6))
        // One spin leaves 29 and counts 1 toward the tiers, which makes the first of the four
        // tiers claimable.
        assertEquals(29, model.remainderTimes.value)
        assertEquals(1, model.freeTimes.value)
        assertEquals(listOf(StatusCodes.CLAIMABLE, StatusCodes.LOCKED, StatusCodes.LOCKED, StatusCodes.LOCKED),
            model.tiers.value.map { it.status })
        // 1080 degrees is three full turns.
        assertEquals(1080f, wheel.binding.imageFourth.rotation)
        assertEquals(1, rewardDialogsOf(wheel).size)
        // The layout is clickable again once the spin has ended.
        assertTrue(wheel.binding.contentLayout.isClickable)
    }

    @Test
    fun withNoSpinLeftTheWheelDoesNotTurn() {
        // With no spins left, the click changes nothing: no count, no rotation and no dialog.
        model.remainderTimes.value = 0
        wheel.binding.contentLayout.performClick()
        idle(Duration.ofSeconds(6))
        assertEquals(0, model.freeTimes.value)
        assertEquals(0f, wheel.binding.imageFourth.rotation)
        assertTrue(rewardDialogsOf(wheel).isEmpty())
    }

    @Test
    fun aReachedTierIsClaimedThroughItsRewardDialogAndALockedOneOpensNothing() {
        // Adds one spin toward the tiers without turning the wheel; the clicks below show that
        // tier 0 is then open and tier 1 is not.
        model.grantFreeTime()
        idle(Duration.ofMillis(500))
        val tiers = wheel.binding.recyclerView
        // Row 1 is still locked, so its click opens no dialog.
        tiers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(Duration.ofMillis(500))
        assertTrue(rewardDialogsOf(wheel).isEmpty())

        tiers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(Duration.ofMillis(500))
        // Claiming goes through the dialog's reward listener; only then does tier 0 turn CLAIMED.
        rewardDialogsOf(wheel).single().rewardListener!!.onReward()
        assertEquals(StatusCodes.CLAIMED, model.tiers.value[0].status)
    }
}
