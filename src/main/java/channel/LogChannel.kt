/*
 * Gives channel code app.file.ToastUtils under the name LogChannel.
 */
package channel

typealias LogChannel = app.file.ToastUtils
