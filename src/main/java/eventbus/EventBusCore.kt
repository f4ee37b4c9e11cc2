/*
 * EventBusCore is EventBus under another name, with identical members and behavior.
 */
package eventbus

typealias EventBusCore = EventBus
