/*
 * Gives wallet code eventbus.ServiceLocator under the name EventSubscribers.
 */
package app.wallet

typealias EventSubscribers = eventbus.ServiceLocator
