/*
 * Lets code refer to eventbus.EventBus under the name app.event.EventRegistry.
 */
package app.event

typealias EventRegistry = eventbus.EventBus
