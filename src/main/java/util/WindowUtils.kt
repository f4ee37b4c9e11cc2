/*
 * Lets util code name app.window.WindowUtils without importing its package.
 */
package util

typealias WindowUtils = app.window.WindowUtils
