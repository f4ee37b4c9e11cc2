/*
 * Gives eventbus.ServiceLocator the same name, as an alias, inside the EventBus package.
 */
package EventBus

typealias ServiceLocator = eventbus.ServiceLocator
