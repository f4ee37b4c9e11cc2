/*
 * Gives wallet code app.analytics.EventReporter under the name EventTracker.
 */
package app.wallet

typealias EventTracker = app.analytics.EventReporter
