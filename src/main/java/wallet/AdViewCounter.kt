/*
 * AdViewCounter is another name for app.wallet.AdViewCounter; same type.
 */
package wallet

typealias AdViewCounter = app.wallet.AdViewCounter
