package service

import android.content.Intent
import android.os.Looper
import app.service.ForegroundTimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import splash.Start

/** The foreground timer service, started through its manifest entry, and the battery intents it reads while it runs. */
@RunWith(RobolectricTestRunner::class)
class ForegroundTimerServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the service as Android does; its start stops where it asks for the notification service by its hidden name. */
    private fun start(): ServiceController<ForegroundTimerService> {
        Start.app()
        // Under Robolectric this only records the intent; the service is built from that recorded
        // intent below.
        app.startForegroundService(Intent(app, ForegroundTimerService::class.java))
        val intent = shadowOf(app).nextStartedService
        // Resolving shows the manifest declares the service.
        assertNotNull(app.packageManager.resolveService(intent, 0))
        val controller = Robolectric.buildService(ForegroundTimerService::class.java, intent)
        // The battery test shows that broadcasts still reach the service after this throw.
        val stop = assertThrows(NullPointerException::class.java) { controller.create() }
        assertTrue(stop.message!!.contains("NotificationManager"))
        return controller
    }

    /** The receiver's action and every extra's name are hidden (""), so one extra fills each battery field. */
    private fun sendBatteryIntent(value: Int) {
        app.sendBroadcast(Intent("").putExtra("", value))
        // Broadcasts are delivered on the main looper; idle() runs them before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theServiceStartsFromTheManifestUpToItsNotification() {
        start()
    }

    @Test
    fun eachBatteryIntentIsReadIntoTheBatteryInfoUntilTheServiceEnds() {
        val controller = start()
        val service = controller.get()

        sendBatteryIntent(375)
        assertEquals(37.5f, service.batteryInfo!!.tempreature) // above 100: tenths of a degree
        assertEquals(375, service.batteryInfo!!.current)
        assertEquals(0.0, service.batteryInfo!!.capacity, 0.0) // the capacity class's name is hidden

        // 42 is not above 100, so it is taken as whole degrees.
        sendBatteryIntent(42)
        assertEquals(42f, service.batteryInfo!!.tempreature)
        assertEquals(42, service.batteryInfo!!.status)

        // Once destroyed, the service no longer reads the broadcast: status stays 42 rather than
        // 80.
        controller.destroy()
        sendBatteryIntent(80)
        assertEquals(42, service.batteryInfo!!.status)
    }
}
