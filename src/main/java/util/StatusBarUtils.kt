/*
 * StatusBarUtils is app.window.WindowUtils, which holds the status-bar helper too.
 */
package util

typealias StatusBarUtils = app.window.WindowUtils
