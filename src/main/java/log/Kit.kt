/*
 * Kit is another name for app.log.Tracker within the log package.
 */
package log

typealias Kit = app.log.Tracker
