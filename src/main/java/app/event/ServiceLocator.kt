/*
 * Lets code refer to eventbus.ServiceLocator under the name app.event.ServiceLocator.
 */
package app.event

typealias ServiceLocator = eventbus.ServiceLocator
