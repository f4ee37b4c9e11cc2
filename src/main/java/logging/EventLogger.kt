/*
 * EventLogger is app.animation.Logger, identical to log.AppLogger's target type.
 */
package logging

typealias EventLogger = app.animation.Logger
