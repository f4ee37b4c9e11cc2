/*
 * Checks small process-wide helpers: ChannelManager picking a channel from its strategies,
 * ClickThrottle refusing quick repeat clicks, the hasFraction extension on Float, and ToastUtils
 * once AppContext has run.
 */
package core

import app.channel.ChannelManager
import app.channel.Platform
import app.context.AppContext
import app.file.ClickThrottle
import app.file.ToastUtils
import app.file.hasFraction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Its own sandbox: ChannelManager is a process-wide singleton that other test classes may set up.
@Config(instrumentedPackages = ["core.rules"])
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    /**
     * The default comes from the first strategy that returns a channel; "official" is the value
     * passed at init.
     */
    @Test
    fun channelIsTheFirstStrategyThatKnowsOneElseTheDefault() {
        // As SdkInitializer does at start (a no-op if the app already did).
        ChannelManager.init(RuntimeEnvironment.getApplication(), "official")
        val default = ChannelManager.getChannel()
        assertEquals(default, ChannelManager.getChannelFor(Platform.Tertiary))

        // The provider strategy (the last one) finds the channel it saved before.
        ChannelManager.appContext!!.getSharedPreferences("", 0).edit().putString("", "store").commit()
        assertEquals("store", ChannelManager.getChannel())
        assertEquals("store", ChannelManager.getChannelFor(Platform.Fallback))
        // Tertiary still gets the default, so the saved channel does not reach every platform.
        assertEquals(default, ChannelManager.getChannelFor(Platform.Tertiary))
    }

    @Test
    fun aSecondClickWithinHalfASecondIsRefused() {
        // The first call passes and records the time. The next call inside the window fails,
        // whichever of the two methods makes it.
        assertTrue(ClickThrottle.checkClick())
        assertFalse(ClickThrottle.checkClick())
        assertFalse(ClickThrottle.tryClick())
        // Moving the recorded time 600 ms back puts it outside the half-second window without
        // sleeping.
        ClickThrottle.lastClickTime -= 600
        assertTrue(ClickThrottle.tryClick())
    }

    @Test
    fun fractionIsTold() {
        assertTrue(1.5f.hasFraction())
        assertFalse(2f.hasFraction())
    }

    @Test
    fun toastsShowOnceTheContextProviderHasRun() {
        // Creating the provider gives ToastUtils the context it needs, so the toast is shown and
        // recorded by ShadowToast.
        Robolectric.setupContentProvider(AppContext::class.java)
        ToastUtils.showMessage("saved")
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
    }
}
