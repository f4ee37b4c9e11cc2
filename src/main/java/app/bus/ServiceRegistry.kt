/*
 * Lets app code refer to eventbus's ServiceLocator as ServiceRegistry.
 */
package app.bus

typealias ServiceRegistry = eventbus.ServiceLocator
