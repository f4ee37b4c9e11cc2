/*
 * Lets ads code reach addialog.AdDialogs, which shows dialogs under decoded tags.
 */
package ads

typealias AdDialogs = addialog.AdDialogs
