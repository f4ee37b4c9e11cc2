/*
 * Lets toast code refer to app.file.ToastUtils as ToastBridge.
 */
package toast

typealias ToastBridge = app.file.ToastUtils
