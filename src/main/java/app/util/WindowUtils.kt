/*
 * Lets app.util callers reach app.window's WindowUtils object by the same name.
 */
package app.util

typealias WindowUtils = app.window.WindowUtils
