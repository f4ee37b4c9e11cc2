package dialog

import eventbus.EventBus

/** Posts [data] on [eventBus] under [path] after [startTime] ms; the first two are the hidden-string key pair. */
fun postEvent(key: String, salt: String, eventName: String, eventBus: EventBus, path: String, data: Any, startTime: Long) {
    // Follows EventBus.post: delivered after startTime ms to both plain and sticky observers.
    eventBus.post(path, data, startTime)
}
