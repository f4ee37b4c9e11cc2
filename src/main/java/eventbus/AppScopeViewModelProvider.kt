/*
 * Another name for ServiceLocator: the same single object, not a copy.
 */
package eventbus

typealias AppScopeViewModelProvider = ServiceLocator
