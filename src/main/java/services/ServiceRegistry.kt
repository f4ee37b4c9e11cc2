/*
 * ServiceRegistry is another name for eventbus.ServiceLocator, one same type.
 */
package services

typealias ServiceRegistry = eventbus.ServiceLocator
