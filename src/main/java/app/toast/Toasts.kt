package app.toast

import app.file.ToastUtils

/** The toast call forms the screens import from here (not in the first commit); [target] names where it goes. */
fun String.showToast(target: Any?) = ToastUtils.showMessage(this)

/** The (key, salt, target) form: the hidden message as a toast. */
fun showToast(key: String, salt: String, target: Any?) = ToastUtils.showToast(key, salt, target)

/**
 * Same call as showToast above. The String form above ignores target entirely.
 */
fun showMessage(key: String, salt: String, target: Any?) = ToastUtils.showToast(key, salt, target)
