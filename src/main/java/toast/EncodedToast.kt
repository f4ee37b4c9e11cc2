/*
 * EncodedToast is another name for app.animation.ErrorReporter; same type.
 */
package toast

typealias EncodedToast = app.animation.ErrorReporter
