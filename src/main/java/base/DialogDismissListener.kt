/*
 * Gives base code app.config.ActivityCallback under the name DialogDismissListener.
 */
package base

typealias DialogDismissListener = app.config.ActivityCallback
