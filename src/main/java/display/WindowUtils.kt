/*
 * Names app.window.WindowUtils as WindowUtils inside the display package.
 */
package display

typealias WindowUtils = app.window.WindowUtils
