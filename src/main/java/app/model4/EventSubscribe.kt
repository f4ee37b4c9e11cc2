package app.model4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** Observes the events posted under [T]'s class name while this owner is at least in [lifecycleState]. */
inline fun <reified T : Any> LifecycleOwner.subscribe(
    lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
    noinline onReceived: (T) -> Unit
): Job = ServiceLocator.get(EventBus::class.java)
    .observeEvent(this, T::class.java.name, lifecycleState, Dispatchers.Main.immediate, false, onReceived)
