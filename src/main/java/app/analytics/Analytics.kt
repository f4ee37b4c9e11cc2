/*
 * Names EventReporter Analytics within the app.analytics package.
 */
package app.analytics

typealias Analytics = EventReporter
