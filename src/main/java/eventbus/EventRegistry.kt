/*
 * EventRegistry is EventBus itself, so ServiceLocator returns one shared instance for both names.
 */
package eventbus

typealias EventRegistry = EventBus
