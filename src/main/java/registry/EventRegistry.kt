/*
 * Lets registry code refer to eventbus.EventBus as EventRegistry; same type.
 */
package registry

typealias EventRegistry = eventbus.EventBus
