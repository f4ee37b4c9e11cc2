/*
 * AdDialogs here is addialog.AdDialogs, the same type that dialog.DialogShower names.
 */
package fragment

typealias AdDialogs = addialog.AdDialogs
