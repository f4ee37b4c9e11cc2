/*
 * Robolectric tests of the launcher path. launch builds SplashActivity from the package's launch
 * intent and drains the main looper, and agreement finds the one AgreementDialog it shows. Each
 * test clicks one of the dialog's buttons and then moves the looper on ten seconds so that delayed
 * posts run. Outcomes are read from the next activity started on the application, the activity's
 * finishing flag, and the private isFallbackMode read by reflection. AdPolicy.state is static: one
 * test sets it, and tearDown puts it back to null so test order does not matter.
 */
package splash

import android.os.Looper
import app.devicecheck.AdPolicy
import app.poi.search.AgreementDialog
import app.splash2.SplashActivity
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 1: the launcher's splash, its privacy agreement, the splash ad request and the way on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Start.app()
    }

    @After
    fun tearDown() {
        // Reset after every test, including the ones that never set it.
        AdPolicy.state = null
    }

    private fun launch(): SplashActivity {
        // !! fails the test at once if the package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * single() fails if the dialog is missing or there is more than one.
     */
    private fun agreement(activity: SplashActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single()

    /**
     * isFallbackMode is private, so it is reached by reflection; the cast expects it to return
     * Boolean.
     */
    private fun fellBack(activity: SplashActivity): Boolean =
        SplashActivity::class.java.getDeclaredMethod("isFallbackMode").apply { isAccessible = true }
            .invoke(activity) as Boolean

    @Test
    fun agreeingAsksForTheSplashAdAndWithoutOneFallsBackToTheMainScreen() {
        val splash = launch()
        agreement(splash).binding.agreeButton.performClick()
        // Moves the looper clock ten seconds, so posts delayed by up to that long run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(fellBack(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeingEndsTheApp() {
        val splash = launch()
        agreement(splash).binding.disagreeButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(splash.isFinishing)
        // null: no activity was started after disagreeing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRestrictedDeviceGetsNoSplashAdAndGoesStraightOn() {
        // Set before launch, so it is in place for the whole flow.
        AdPolicy.state = "restricted"
        val splash = launch()
        agreement(splash).binding.agreeButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Here going on to the main screen is not counted as a fallback, unlike in the first test.
        assertFalse(fellBack(splash))
    }
}
