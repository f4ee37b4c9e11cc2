/*
 * Exercises the EventBus obtained from ServiceLocator. Observers register by an event's class
 * name, with a lifecycle owner, a minimum state, a dispatcher and a sticky flag. They receive
 * events posted by the top-level postEvent helper or by the bus's own postEvent. Owner is a bare
 * LifecycleOwner whose registry the test moves by hand, so the test decides when delivery may
 * happen.
 */
package core

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import eventbus.EventBus
import eventbus.ServiceLocator
import eventbus.postEvent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    /**
     * Two event types, so an observer of one can be shown not to receive the other.
     */
    data class TaskInfo(val position: Int)
    data class WalletTag(val tag: String)

    /**
     * A minimal LifecycleOwner: setting registry.currentState moves it between states at once.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eventsReachObserversOfTheirNameOnceTheOwnerIsStarted() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val bus = ServiceLocator.get(EventBus::class.java)
        val received = mutableListOf<Int>()
        // Dispatchers.Main.immediate delivers on the main thread. The false flag means no earlier
        // event is replayed when the observer registers.
        bus.observeEvent(owner, TaskInfo::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { t: TaskInfo ->
            received += t.position
        }

        // Posted while the owner is only CREATED, below the STARTED minimum, so nothing arrives.
        postEvent(TaskInfo(1))
        idle()
        assertEquals(emptyList<Int>(), received)

        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        // Posting by name through the bus reaches the observer the same way the helper does. The
        // WalletTag below has a different name and is ignored.
        ServiceLocator.getService(EventBus::class.java).postEvent(TaskInfo::class.java.name, TaskInfo(2), 0L)
        postEvent(WalletTag("other"))
        idle()
        // Event 1 is not delivered later either: reaching STARTED did not replay it.
        assertEquals(listOf(2), received)

        // After DESTROYED the observer gets nothing more, and the event is not held back for it.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        postEvent(TaskInfo(3))
        idle()
        assertEquals(listOf(2), received)
    }

    @Test
    fun aStickyObserverGetsTheLastEventPostedBeforeIt() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        postEvent(WalletTag("a"))
        postEvent(WalletTag("b"))
        idle()

        val received = mutableListOf<String>()
        // With sticky set to true, registering replays only the most recent WalletTag, "b", not
        // "a".
        ServiceLocator.get<EventBus>().observeEvent(owner, WalletTag::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, true) { w: WalletTag ->
            received += w.tag
        }
        idle()
        assertEquals(listOf("b"), received)
    }
}
