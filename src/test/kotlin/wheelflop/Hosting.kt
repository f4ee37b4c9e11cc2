package wheelflop

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import com.b.w.mobile.ui.core.FragmentHostActivity
import dialog.BaseRewardDialogFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Starts [fragmentClass] as the app starts a fragment that no screen names: through the fragment host. */
fun <F : Fragment> hostedByTheApp(fragmentClass: Class<F>): F {
    // The flop's cards shake in turn for ever: frames come as the clock moves, not as they are asked for.
    ShadowChoreographer.setPaused(true)
    // 16 ms per frame, about 60 frames a second of looper time.
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    // The host reads the class name under the same hidden key as the fragment's name, so the name is the class's.
    FragmentHostActivity.start(caller, fragmentClass, fragmentClass.name)
    val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    val host = Robolectric.buildActivity(FragmentHostActivity::class.java, started).setup().get()
    // Lets the host add its fragment. single() fails if none or more than one was added.
    idle(Duration.ofMillis(200))
    return fragmentClass.cast(host.supportFragmentManager.fragments.single())
}

/**
 * Lets the main looper run for [time], with a tenth of it in real time: a delay inside
 * `launchWhenResumed` is timed by the coroutines' own clock, not the looper's.
 */
fun idle(time: Duration) {
    // Runs in 100 ms steps, and a remainder below 100 ms is dropped: 250 ms idles 200.
    repeat((time.toMillis() / 100).toInt()) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** Idles as [idle] does until [done], for at most [limit] of looper time. */
fun idleUntil(limit: Duration, done: () -> Boolean) {
    // Checked before each step, so a condition that already holds costs nothing. A 30 s limit
    // means at most 300 steps.
    var left = limit.toMillis()
    while (!done() && left > 0) {
        idle(Duration.ofMillis(100))
        left -= 100
    }
}

/**
 * Reads the child manager, so only dialogs shown through the fragment's own manager count.
 */
fun rewardDialogsOf(fragment: Fragment) =
    fragment.childFragmentManager.fragments.filterIsInstance<BaseRewardDialogFragment<*>>()
