/*
 * AppLogger names app.animation.Logger, the same type that logging.EventLogger names.
 */
package log

typealias AppLogger = app.animation.Logger
