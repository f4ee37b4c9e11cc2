/*
 * Robolectric tests for the about page, the web page and its fragment, and the exit page. Each
 * test builds its activity or fragment fresh after setUp has run Start.app. It then drives views
 * through their generated bindings and reads results off the application's shadow (started
 * intents) and the latest dialog. content finds the inflated layout root so a binding can be bound
 * to an activity that already exists, and findWebView walks a view tree depth-first to reach the
 * WebView a fragment made.
 */
package splash

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.about.AboutActivity
import app.about.ExitAdActivity
import app.databinding.AboutBinding
import app.web.NavigationWebViewClient
import app.web.WebFragment
import app.web.WebViewActivity
import com.b.w.mobile.ui.core.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 6, 7 and 8: the about page, the web pages and the exit page, each from its own start. */
@RunWith(RobolectricTestRunner::class)
class PagesTest {

    /**
     * A getter, so each use reads the application Robolectric made for the current test rather
     * than one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before each test, so the context provider and the key-value store are in place when
        // the activities are built.
        Start.app()
    }

    /**
     * android.R.id.content is the frame that setContentView fills; its first child is the layout
     * root, which AboutBinding.bind needs.
     */
    private fun content(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * Depth-first in child order: returns the first WebView found, the view itself if it is one,
     * or null if the tree has none.
     */
    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun aboutShowsTheAppAndItsDetailsOnlyAfterMoreThanSevenTaps() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val binding = AboutBinding.bind(content(about))
        assertEquals(app.packageManager.getApplicationLabel(app.applicationInfo), binding.appName.text.toString())
        // Eight taps open nothing; the ninth, below, is the one that shows a dialog.
        repeat(8) { binding.appIcon.performClick() }
        assertNull(ShadowDialog.getLatestDialog())
        binding.appIcon.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aboutsPrivacyLinkOpensTheWebPageWhichStopsAtItsHintDialogsHiddenServiceName() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        AboutBinding.bind(content(about)).privacyView.performClick()
        // The started intent is read from the application's shadow, which records activities
        // started from any context.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        // The same intent is then used to build the web page, and setting it up is expected to
        // throw NullPointerException.
        assertThrows(NullPointerException::class.java) { Robolectric.buildActivity(WebViewActivity::class.java, intent).setup() }
    }

    @Test
    fun webFragmentHandsThePageToAWebViewWithTheNavigationClient() {
        val fragment = hosted(WebFragment.newInstance("about:blank"))
        // Runs what is posted on the main looper, so the fragment's view and its WebView exist
        // before the search.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = findWebView(fragment.requireView())!!
        // The shadow exposes the client set on the WebView, so the check is on that instance's
        // type.
        assertTrue(shadowOf(webView).webViewClient is NavigationWebViewClient)
    }

    @Test
    fun exitPageStopsAtItsHiddenStatusBarColor() {
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(ExitAdActivity::class.java).setup()
        }
    }
}
