/*
 * Lets code refer to app.window.WindowUtils under the name app.ui.WindowUtils.
 */
package app.ui

typealias WindowUtils = app.window.WindowUtils
