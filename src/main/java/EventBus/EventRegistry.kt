/*
 * Gives eventbus.EventBus a second name, EventRegistry, inside the EventBus package.
 */
package EventBus

typealias EventRegistry = eventbus.EventBus
