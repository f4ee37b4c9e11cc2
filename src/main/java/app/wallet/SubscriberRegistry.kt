/*
 * Gives wallet code eventbus.EventBus under the name SubscriberRegistry.
 */
package app.wallet

typealias SubscriberRegistry = eventbus.EventBus
