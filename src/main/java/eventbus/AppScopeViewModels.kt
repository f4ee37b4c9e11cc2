/*
 * AppScopeViewModels is ServiceLocator itself, sharing its one store of view models.
 */
package eventbus

typealias AppScopeViewModels = ServiceLocator
