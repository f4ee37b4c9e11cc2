/*
 * ServiceLocatorImpl names the ServiceLocator object and adds no implementation of its own.
 */
package eventbus

typealias ServiceLocatorImpl = ServiceLocator
