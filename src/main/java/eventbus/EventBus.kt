/*
 * Routes events through one shared flow per event name and kind (plain or sticky), created on
 * first use by getEventFlow. Observers collect their flow from the owner's lifecycleScope, and
 * each value is handed to the callback in a new coroutine on the given dispatcher. Posting emits
 * the value to both the plain and the sticky flow for that name after a delay, so sticky observers
 * that arrive later still receive the latest value.
 */
package eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's event bus: events go by name (the event class's name) to the observers of that name,
 * while the observer's lifecycle is at least minState. One instance, from [ServiceLocator].
 */
class EventBus : ViewModel() {

    /**
     * Flows here have replay 0, so a value posted while no observer is collecting is lost.
     */
    private val eventFlows = HashMap<String, MutableSharedFlow<Any>>()
    /**
     * Flows here have replay 1, so each keeps its last value and gives it to every new collector,
     * even one subscribing long after the post.
     */
    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private fun getEventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any> {
        val flows = if (isSticky) stickyEventFlows else eventFlows
        return flows.getOrPut(eventName) {
            // The unbounded extra buffer means emit never suspends waiting on slow collectors.
            MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
        }
    }

    fun <T : Any> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        // whenStateAtLeast pauses the block while the lifecycle is below minState. lifecycleScope
        // cancels the collection when the owner is destroyed.
        lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
            getEventFlow(eventName, isSticky).collect { value ->
                launch(dispatcher) {
                    // Each value runs onReceived in its own child coroutine, so on a
                    // multi-threaded dispatcher callbacks can run concurrently.
                    @Suppress("UNCHECKED_CAST")
                    onReceived(value as T)
                }
            }
        }
    }

    /**
     * observe, subscribe and register all delegate unchanged to observeEvent.
     */
    fun <T : Any> observe(
        lifecycleOwner: LifecycleOwner, eventName: String, minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher, isSticky: Boolean, onReceived: (T) -> Unit
    ): Job = observeEvent(lifecycleOwner, eventName, minState, dispatcher, isSticky, onReceived)

    fun <T : Any> subscribe(
        owner: LifecycleOwner, eventKey: String, minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher, isSticky: Boolean, callback: (T) -> Unit
    ): Job = observeEvent(owner, eventKey, minState, dispatcher, isSticky, callback)

    fun <T : Any> register(
        owner: LifecycleOwner, eventKey: String, minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher, isSticky: Boolean, callback: (T) -> Unit
    ): Job = observeEvent(owner, eventKey, minState, dispatcher, isSticky, callback)

    fun postEvent(eventName: String, value: Any, timeMillis: Long) {
        // Posting to both kinds lets a name be observed either way. The sticky copy also replaces
        // the value that late sticky observers receive.
        listOf(getEventFlow(eventName, false), getEventFlow(eventName, true)).forEach { flow ->
            viewModelScope.launch {
                // Each emit waits timeMillis in viewModelScope; for example, 0 emits at once. A
                // pending post is cancelled only if this view model is cleared.
                delay(timeMillis)
                flow.emit(value)
            }
        }
    }

    fun post(eventName: String, value: Any, timeMillis: Long) = postEvent(eventName, value, timeMillis)

    fun schedule(eventName: String, value: Any, timeMillis: Long) = postEvent(eventName, value, timeMillis)
}

/** Posts [event] under its class's name. */
inline fun <reified T : Any> postEvent(event: T, timeMillis: Long = 0L) {
    // Uses the class's fully qualified name, so an observer must pass T::class.java.name of the
    // same class to match.
    ServiceLocator.get(EventBus::class.java).postEvent(T::class.java.name, event, timeMillis)
}
