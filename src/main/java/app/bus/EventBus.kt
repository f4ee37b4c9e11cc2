/*
 * Lets app code name eventbus's EventBus type from this package.
 */
package app.bus

typealias EventBus = eventbus.EventBus
