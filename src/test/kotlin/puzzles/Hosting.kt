package puzzles

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import com.b.w.mobile.ui.core.FragmentHostActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.LinkedBlockingQueue

/**
 * The host as the app starts it for a fragment that no screen names. Both extras go under the hidden key "",
 * so the name, given here as the class name, is what the host reads as the class.
 */
fun hostFor(fragment: Class<out Fragment>): ActivityController<FragmentHostActivity> {
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    // start() only records the intent. The host is then built from that recorded intent and is not
    // yet set up.
    FragmentHostActivity.start(caller, fragment, fragment.name)
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    return Robolectric.buildActivity(FragmentHostActivity::class.java, intent)
}

/** Runs the main looper for a while, as the screen would go on; a stop on it ends the run. */
fun runMainLooper(millis: Long = 1000) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        // Runs whatever is due on the main looper. The sleep gives background threads time to post
        // their results. The loop follows wall-clock time, so each call lasts at least millis.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** What stops a coroutine off the main thread reaches the default handler, as it would end the app's process. */
fun backgroundStops(): LinkedBlockingQueue<Throwable> =
    LinkedBlockingQueue<Throwable>().also { stops -> Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) } }
