/*
 * Shows the coin dialog on a plain activity and checks two ways it closes. Its close button
 * appears after about four seconds and dismisses it. A task reported through TaskRewardManager
 * hands the coins on to another added fragment and dismisses the dialog. Each test starts the app
 * itself through show(), since there is no @Before.
 */
package rewardcoin

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.poi.search.RewardCoinDialog
import app.task2.TaskRewardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.Start
import java.time.Duration

/** The coin dialog: it offers the rewarded ad, shows its close button after a while, and closes. */
@RunWith(RobolectricTestRunner::class)
class RewardCoinDialogTest {

    /**
     * The activity is returned as well, so a test can look at the fragments the dialog leaves
     * behind.
     */
    private fun show(): Pair<FragmentActivity, RewardCoinDialog> {
        Start.app()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RewardCoinDialog()
        dialog.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun closeButtonComesAfterTheAnimationsAndClosesTheDialog() {
        val (_, dialog) = show()
        assertTrue(dialog.isAdded)
        assertEquals(View.GONE, dialog.binding.closeButton.visibility)

        // Four seconds of looper time covers the dialog's animations, after which the close button
        // is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, dialog.binding.closeButton.visibility)

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aReportedTaskHandsItsCoinsToTheLaunchersCoinDialog() {
        val (activity, dialog) = show()
        // No ad position was drawn (no ad was shown), so the coins are claimed at once.
        TaskRewardManager.localTaskManager.reportTask("", null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = activity.supportFragmentManager.fragments
        // Some fragment other than this dialog must now be added; the test does not check which
        // one.
        assertTrue(shown.any { it !is RewardCoinDialog && it.isAdded })
        assertFalse(dialog.isAdded)
    }
}
