/*
 * Lets registry code name eventbus.ServiceLocator without importing its package.
 */
package registry

typealias ServiceLocator = eventbus.ServiceLocator
