/*
 * Robolectric tests that build UserInfoActivity after Start.app() and drive its function list and
 * cancel flow. The first checks the two row titles, that the first row starts WebViewActivity, and
 * that the second row's click adds accountDialog as the only fragment even though running its
 * posted work throws StringIndexOutOfBoundsException. The second fakes a logged-in user, checks
 * CancelDialog can be recreated from its class name, then cancels and expects the session cleared.
 */
package account

import android.os.Looper
import androidx.core.app.proto.GetUinfo
import androidx.recyclerview.widget.RecyclerView
import app.cancel.CancelDialog
import app.cancel.UserInfoActivity
import app.cancel.UserManager
import app.web.WebViewActivity
import databinding.ItemFunctionBinding
import http.HttpRequest
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.Start

/** The account page (declared in the manifest; no screen names it) lists its functions and opens the cancel dialog. */
@RunWith(RobolectricTestRunner::class)
class AccountCancelTest {

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun accountPageOpensThePolicyThenStopsAtTheCancelDialogsHiddenColour() {
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val list = page.requireViewById<RecyclerView>(R.id.screens_account_list)
        // Each laid-out row is bound through ItemFunctionBinding, so items holds exactly the rows
        // the RecyclerView shows, two here.
        val items = (0 until list.childCount).map { ItemFunctionBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf(page.getString(R.string.splash_privacy_policy), page.getString(R.string.screens_cancel_account)),
            items.map { it.title.text.toString() })

        items[0].container.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)

        items[1].container.performClick()
        // The click posts work to the main looper; idling runs it and the test expects that run to
        // throw.
        assertThrows(StringIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(page.accountDialog), page.supportFragmentManager.fragments)
    }

    @Test
    fun theCancelDialogIsMadeAgainWhenThePageIsAndACancelLogsTheUserOut() {
        HttpRequest.baseUrl = "" // no server: the user-info fetch that a login starts changes nothing
        UserManager.loggedInState.value = true
        UserManager.userInfoState.value = GetUinfo.GetUserInfoResp.getDefaultInstance()
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // A page made again makes its shown dialog again from the dialog's class name.
        assertTrue(page.supportFragmentManager.fragmentFactory.instantiate(page.classLoader, CancelDialog::class.java.name) is CancelDialog)

        // onCancel is called directly rather than through the dialog; idling lets its posted work
        // finish before the session is checked.
        page.onCancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserManager.isLoggedIn)
        assertNull(UserManager.userInfo)
    }
}
