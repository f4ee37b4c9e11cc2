package TalvoTec

// The TalvoTec dialogs' base: the binding dialog that carries a reward listener.
typealias BaseBindingDialog<VB> = dialog.BaseRewardDialogFragment<VB>
