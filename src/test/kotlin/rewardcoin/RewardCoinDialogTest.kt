package rewardcoin

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.poi.search.RewardCoinDialog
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

    @Test
    fun closeButtonComesAfterTheAnimationsAndClosesTheDialog() {
        Start.app()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RewardCoinDialog()
        dialog.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        assertEquals(View.GONE, dialog.binding.closeButton.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, dialog.binding.closeButton.visibility)

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isAdded)
    }
}
