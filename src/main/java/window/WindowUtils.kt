/*
 * WindowUtils in window is app.window.WindowUtils, one same type.
 */
package window

typealias WindowUtils = app.window.WindowUtils
