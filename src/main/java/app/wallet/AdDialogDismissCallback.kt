package app.wallet

/** 广告提示弹窗的确认与取消回调。 */
internal class AdDialogDismissCallback(
    private val fragment: WalletWithdrawFragment,
    private val dialog: AdPromptFragment
) : AdPromptFragment.OptListener {
    override fun onConfirm() {
        fragment.showVideoAd()
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        WalletManager.enableWithdraw()
        WalletWithdrawFragment.setupTaskProgressOf(fragment)
        dialog.dismissAllowingStateLoss()
    }
}
