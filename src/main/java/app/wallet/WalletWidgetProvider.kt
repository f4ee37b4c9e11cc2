/*
 * WalletWidgetProvider is ShortcutWidgetProvider, the home-screen widget provider, under another
 * name.
 */
package app.wallet

typealias WalletWidgetProvider = ShortcutWidgetProvider
