package TalvoTec

import com.b.w.mobile.ui.core.createCoinDialog as createRewardDialog
import fragment.AdDialogs

internal class DismissAfterSubmitCoroutine(private val coinNum: Int, private val dialog: AdRewardDialog) {
    suspend operator fun invoke() {
        val rewardDlg = createRewardDialog(coinNum)
        rewardDlg.assignRewardListener(dialog.rewardListener)
        rewardDlg.setDismissListener(dialog.adController)
        dialog.pendingDialog = null
        dialog.activity?.supportFragmentManager?.let {
            AdDialogs.showDialog("", "", it, "", "", rewardDlg, it)
        }
        dialog.notifyHostAddAction()
        dialog.notifyHostAffirmAction()
        if (!dialog.isNovice) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
