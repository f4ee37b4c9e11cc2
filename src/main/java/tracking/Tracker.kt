/*
 * Lets tracking code use app.animation.ErrorReporter under the name Tracker.
 */
package tracking

typealias Tracker = app.animation.ErrorReporter
