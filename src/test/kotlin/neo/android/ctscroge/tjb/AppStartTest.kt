/*
 * Checks the app's start under Robolectric. App must be the manifest's application and AppContext
 * must expose it. Start must set the context holder, the key-value store, the activity tracker,
 * the ad network registry and the start flags. When AdPolicy reports a restricted device, crash
 * reporting must stay off.
 */
package neo.android.ctscroge.tjb

import PrefStore.KeyValueStore
import ad.cluster.AdCluster
import adapters.AdSdkInitializer
import adfeed.TtMediationAdapter
import android.app.Activity
import app.ad.gdt.AdProvider
import app.config.ActivityCallbacks
import app.context.AppContext
import app.context.AppContextHolder
import app.file.AppContextHolder as FileContextHolder
import app.devicecheck.AdPolicy
import com.tencent.bugly.crashreport.CrashReport
import kuaishou.KsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import startup.SdkInitializer
import ValvaBex.BaiduSdkConfig

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationAndContextProviderStartThroughTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // Creating the provider is what gives AppContextHolder its context.
        Robolectric.setupContentProvider(AppContext::class.java)
        assertSame(app, AppContextHolder.getInstance().getContext().applicationContext)
    }

    @Test
    fun startSetsTheStoreTracksActivitiesAndRegistersTheAdNetworks() {
        val app = RuntimeEnvironment.getApplication()
        // The context holders are set by the start itself, before the content provider.
        assertSame(app, FileContextHolder.getContext())

        KeyValueStore.putString("start", "kept")
        assertEquals("kept", KeyValueStore.getString("start", null))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The activity callbacks registered at start record the activity that was just set up.
        assertSame(activity, ActivityCallbacks.getInstance().currentActivity)

        assertTrue(AdCluster.initialized)
        // Each integer id is expected to map to one registered provider class after start.
        assertTrue(AdCluster.getAdWorkshop(2) is AdProvider)
        assertTrue(AdCluster.getAdWorkshop(3) is BaiduSdkConfig)
        assertTrue(AdCluster.getAdWorkshop(5) is KsProvider)
        assertTrue(AdCluster.getAdWorkshop(1002) is AdSdkInitializer)
        assertTrue(AdCluster.getAdWorkshop(1001) is TtMediationAdapter)

        assertTrue(SdkInitializer.initializedFlow.value)
        assertTrue(CrashReport.initialized)
    }

    @Test
    fun crashReportingStaysOffOnARestrictedDevice() {
        val app = RuntimeEnvironment.getApplication()
        // Reset first, so the check reflects only this onStart call.
        CrashReport.initialized = false
        // Set just for this call and cleared in finally, so later tests see the normal policy.
        AdPolicy.state = "restricted"
        try {
            // A fresh SdkInitializer runs the start again while the restricted state is set.
            SdkInitializer().onStart(app)
            assertFalse(CrashReport.initialized)
        } finally {
            AdPolicy.state = null
        }
    }
}
