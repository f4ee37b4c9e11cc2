/*
 * Gives wallet code app.animation.ErrorReporter under the name ToastHelper.
 */
package app.wallet

typealias ToastHelper = app.animation.ErrorReporter
