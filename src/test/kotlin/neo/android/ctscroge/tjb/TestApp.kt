package neo.android.ctscroge.tjb

import app.channel.ChannelManager
import app.config.ActivityCallbacks
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric starts this in place of [App] (its Test<Application> naming rule). Each test is one start of the
 * app, but Robolectric keeps the JVM's singletons from test to test: after each test, the ones the start fills
 * with that test's application (the activity tracker's counts, the channel manager) are put back as a new
 * process has them, so the next test's start begins afresh.
 */
class TestApp : App(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        val tracker = ActivityCallbacks.Tracker
        // The fields are found by name, so renaming one in the tracker makes every test's teardown
        // throw NoSuchFieldException.
        tracker.javaClass.getDeclaredField("visibleCount").apply { isAccessible = true }.setInt(tracker, 0)
        tracker.javaClass.getDeclaredField("currentActivity").apply { isAccessible = true }.set(tracker, null)

        val channels = ChannelManager
        channels.javaClass.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(channels, false)
        val strategies = channels.javaClass.getDeclaredMethod("getStrategies").apply { isAccessible = true }
            .invoke(channels) as Array<Any>
        // Each strategy is swapped for a fresh one built by its no-argument constructor. A
        // strategy without such a constructor makes this throw.
        strategies.indices.forEach { strategies[it] = strategies[it].javaClass.getDeclaredConstructor().newInstance() }
    }
}
