/*
 * Robolectric tests for the coin widget page, the daily sign-in record and the pinned widget's
 * manifest entry. The first opens CoinWidgetActivity by class name with withdraw enabled, catching
 * anything sent to the thread's uncaught-exception handler during setup, and checks the seven-day
 * progress views against UserManager.dayCount. The second stores a last-active time one
 * millisecond before today's UTC midnight and expects recordDailyActive to move lastCheckDate past
 * it. The third finds the app's only widget receiver and inflates the initial layout named in its
 * provider XML.
 */
package account

import PrefStore.KeyValueStore
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import app.cancel.UserManager
import app.file.floorToDay
import app.wallet.CoinWidgetActivity
import app.wallet.ShortcutWidgetProvider
import app.wallet.WalletManager
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.Start

/** The coin widget page and the widget it pins (declared in the manifest). */
@RunWith(RobolectricTestRunner::class)
class CoinWidgetTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun widgetPageShowsItsSevenDaySignInThenStopsAtItsDatabasesHiddenName() {
        UserManager.instance // reads its state from the store before the withdraw flag is set (every store key is "")
        WalletManager.enableWithdraw()
        // The handler is swapped only for the setup call and restored in finally, so a throw
        // routed to it is recorded in stops instead of failing the test, and later code sees the
        // old handler.
        val stops = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stops += e }
        val controller = try {
            // opened by its class name, as a launcher shortcut opens it
            Robolectric.buildActivity(CoinWidgetActivity::class.java, Intent().setClassName(app, CoinWidgetActivity::class.java.name)).setup()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        val binding = controller.get().viewBinding
        assertEquals(View.VISIBLE, binding.progressGroup.visibility)
        assertEquals(7, binding.progressBar.max)
        assertEquals(UserManager.dayCount, binding.progressBar.progress)
        assertEquals(UserManager.dayCount.toString(), binding.countText.text.toString())
        // Room refuses the withdraw item database's name ""
        assertTrue(stops.single().message!!.startsWith("Cannot build a database with null or empty name"))
        controller.destroy() // it observes the app-wide login event: closed, it takes no later test's answer
    }

    @Test
    fun aSignInOnTheDayAfterALateOneCountsThoughADayHasNotPassed() {
        UserManager.instance
        KeyValueStore.clear()
        // floorToDay works on UTC epoch days, so this is the last millisecond of yesterday: with
        // now at 1,000,000,000,000 ms the floor is 999,993,600,000 and lateYesterday
        // 999,993,599,999.
        val lateYesterday = floorToDay(System.currentTimeMillis()) - 1
        KeyValueStore.putLong("", lateYesterday) // the last active day's record (every store key is "")
        // Less than a day separates the two times, yet the stored date is expected to move forward
        // because the calendar day changed.
        UserManager.recordDailyActive()
        assertTrue(UserManager.lastCheckDate > lateYesterday)
    }

    @Test
    fun pinnedWidgetIsDeclaredWithItsInfoAndLayout() {
        // Only this package's receivers that handle APPWIDGET_UPDATE are listed, with metadata so
        // the provider resource can be read.
        val receivers = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)
        val provider = receivers.single().activityInfo
        assertEquals(ShortcutWidgetProvider::class.java.name, provider.name)
        val info = provider.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
        assertEquals(R.xml.coin_widget_info, info)

        val parser = app.resources.getXml(info)
        // Advances past the document start and any earlier tags until the appwidget-provider
        // element, whose attributes can then be read.
        while (parser.name != "appwidget-provider") parser.next()
        val layout = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
        // initialLayout falls back to 0 if absent; applied into a FrameLayout, the layout's root
        // is expected to be a TextView showing the app name.
        val shown = RemoteViews(app.packageName, layout).apply(app, FrameLayout(app)) as TextView
        assertEquals(app.getString(R.string.app_name), shown.text.toString())
    }
}
