package app.wallet

import app.dialog.SpinnerDialogFragment

/** 创建 SpinnerDialogFragment 的工厂。 */
internal val AdDialogFactory: () -> SpinnerDialogFragment = { SpinnerDialogFragment() }
