/*
 * Makes app.dialog.LoadingDialog available as dialog.LoadingDialog without another import.
 */
package dialog

typealias LoadingDialog = app.dialog.LoadingDialog
