package TalvoTec

import com.b.w.mobile.ui.core.createRewardDialog
import fragment.AdDialogs

internal class DismissAfterSubmitCoroutine(private val coinNum: Int, private val dialog: AdRewardDialog) {
    suspend operator fun invoke() {
        val rewardDlg = createRewardDialog(coinNum)
        rewardDlg.assignRewardListener(dialog.rewardListener)
        rewardDlg.setOnDialogDismissListener(dialog.adController)
        dialog.pendingDialog = null
        dialog.activity?.supportFragmentManager?.let {
            AdDialogs.showDialog("", "", it, "", "", rewardDlg, it)
        }
        dialog.notifyHostAddAction()
        dialog.notifyHostDismiss()
        if (!dialog.isNovice) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
