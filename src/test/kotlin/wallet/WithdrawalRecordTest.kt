/*
 * Robolectric test of the withdrawal records screen against a local AppServer. setUp starts the
 * server before Start.app. The test puts a user with one withdrawal on the server, marks that user
 * logged in through UserManager.userInfoState, then builds the activity and waits for the view
 * model's records. tearDown clears the user state and stops the server, so nothing carries over
 * into the next test.
 */
package wallet

import splash.Start
import android.os.Looper
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecord
import androidx.lifecycle.ViewModelProvider
import app.cancel.UserManager
import app.wallet.WithdrawalRecordActivity
import app.wallet.WithdrawalRecordViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

/** The withdrawal records screen: the user's withdrawals come from the server, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalRecordTest {
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        // Start.server also points HttpRequest.baseUrl at this server, so the screen's fetch goes
        // to it.
        server = Start.server()
        Start.app()
    }

    @After
    fun tearDown() {
        UserManager.userInfoState.value = null
        server.stop()
    }

    @Test
    fun theScreenFetchesTheUsersWithdrawalsAndItsRowStopsAtTheHiddenStatusColour() {
        server.users["o1"] = AppServer.User("o1", "user1", 0).apply {
            withdrawals.add(WithdrawalRecord.newBuilder().setAmount(3000).setTime(1).setStatus(1).build())
        }
        // Only the openid is set: it ties the logged-in state to the server's user o1.
        UserManager.userInfoState.value = GetUinfo.GetUserInfoResp.newBuilder().setOpenid("o1").build()

        val controller = Robolectric.buildActivity(WithdrawalRecordActivity::class.java)
        // The view model is taken from the activity before it is created, so records can be
        // watched before setup starts the fetch.
        val records = ViewModelProvider(controller.get())[WithdrawalRecordViewModel::class.java].records
        val end = System.currentTimeMillis() + 10_000
        // setup runs inside runCatching, so the exception it throws is kept and checked after the
        // records, which have arrived by then.
        val stop = runCatching {
            controller.setup()
            // The server answers on another thread, so the main looper is run every 20 ms until
            // records is set or ten real seconds pass.
            while (records.value == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }.exceptionOrNull()

        // 3000 is the amount given to the server's record above.
        assertEquals(listOf(3000L), records.value!!.map { it.amount.toLong() })
        assertTrue(stop is StringIndexOutOfBoundsException)
    }
}
