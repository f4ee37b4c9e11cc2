/*
 * Lets Messages code call app.animation.Logger, the debug log and toast reporter, AppLogger.
 */
package Messages

typealias AppLogger = app.animation.Logger
