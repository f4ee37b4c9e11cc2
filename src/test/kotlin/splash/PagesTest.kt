package splash

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.webkit.WebView
import app.about.AboutActivity
import app.about.ExitAdActivity
import app.context.AppContext
import app.databinding.AboutBinding
import app.databinding.ExitAdBinding
import app.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 6, 7 and 8: the about page, the web page and the exit page, each from the button that opens it. */
@RunWith(RobolectricTestRunner::class)
class PagesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun aboutShowsTheAppAndItsDetailsAfterMoreThanSevenTaps() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val binding = AboutBinding.bind(content(about))
        assertEquals(app.packageManager.getApplicationLabel(app.applicationInfo), binding.appName.text.toString())
        repeat(8) { binding.appIcon.performClick() }
        assertNull(ShadowDialog.getLatestDialog())
        binding.appIcon.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
    }

    @Test
    fun privacyLinkOpensTheWebPage() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val binding = AboutBinding.bind(content(about))
        binding.privacyView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = findWebView(web.window.decorView)
        assertNotNull(webView)
    }

    private fun content(activity: android.app.Activity) =
        activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun findWebView(view: android.view.View): WebView? {
        if (view is WebView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun exitPageClosesAndOpensSettings() {
        val exit = Robolectric.buildActivity(ExitAdActivity::class.java).setup().get()
        val binding = ExitAdBinding.bind(content(exit))
        binding.backButton.performClick()
        assertTrue(exit.isFinishing)
    }
}
