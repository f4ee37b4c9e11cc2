package ext

/** Where the reward page's hidden message goes: a toast, as the other pages pass [app.file.ToastUtils]. */
typealias DefaultParams = app.file.ToastUtils
