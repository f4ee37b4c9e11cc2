/*
 * Names addialog.AdDialogs as DialogShower for code in this package.
 */
package dialog

typealias DialogShower = addialog.AdDialogs
