/*
 * Tests a reward dialog under Robolectric by showing it in a freshly built activity and then
 * advancing the main looper's clock so its countdown fires. Two tests compare what the countdown
 * does for each value of the boolean in the arguments. A third checks that showDialogIfActivity
 * attaches a plain dialog to the activity just created.
 */
package dialogs

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.file.showDialogIfActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.Start
import java.time.Duration

/** The reward dialog the dialog launcher shows (`RewardAdDialog().apply { arguments = ... }.show(...)`). */
@RunWith(RobolectricTestRunner::class)
class RewardAdDialogTest {

    @Before
    fun setUp() {
        Start.app()
    }

    private fun show(rewardMode: Boolean): RewardAdDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The launcher puts the mode under a hidden key, "" here.
        val dialog = RewardAdDialog().apply { arguments = Bundle().apply { putBoolean("", rewardMode) } }
        dialog.show(activity.supportFragmentManager, "")
        // Idling the main looper runs the pending show transaction, so the dialog is attached
        // before any assertion reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun countdownPressesTheButtonWhichAsksForTheRewardedAd() {
        val dialog = show(false)
        assertTrue(dialog.binding.actionButton.isClickable)
        // Four seconds of simulated time must cover the countdown, because the button is clickable
        // before this advance and no longer clickable after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The press asked for the rewarded ad (slot 2001, no unit set: it fails) and locks the button.
        assertFalse(dialog.binding.actionButton.isClickable)
        assertTrue(dialog.isAdded)
    }

    @Test
    fun inRewardModeTheCountdownPressClosesTheDialog() {
        val dialog = show(true)
        // With the mode set to true, the same four-second advance is expected to remove the
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aDialogNotYetShownIsShownOnTheScreenInFront() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = DialogFragment()
        // No activity is passed in, so the call has to reach the activity built above, which must
        // already be set up.
        dialog.showDialogIfActivity()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        assertTrue(activity.supportFragmentManager.fragments.contains(dialog))
    }
}
