/*
 * Makes app.config.ResourceViewModel usable in app.wallet under the name BaseViewModel.
 */
package app.wallet

typealias BaseViewModel = app.config.ResourceViewModel
