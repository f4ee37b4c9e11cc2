package app.wallet

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.BaseBindingDialogFragment
import app.login.LoginManager
import app.popup.AdResultDialogFragment
import TalvoTec.CountdownDialogFragment
import app.stats.StatsRecorder
import config.StringDecoder
import app.cancel.UserManager

/** 按用户等级与登录状态弹出对应弹窗。 */
fun WalletWithdrawFragment.showAdDialog() {
    val fragment = this
    val userMgr = UserManager.instance
    if (userMgr.getLevel() >= 7) {
        if (userMgr.isLoggedIn()) {
            AdResultDialogFragment().show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
        } else {
            val empowerFragment = EmpowerFragment()
            empowerFragment.setOnClickListener(object : EmpowerFragment.EmpowerListener {
                override fun onConfirm() {
                    StatsRecorder.recordDailyActive(StringDecoder.decode("", ""))
                    LoginManager.login(empowerFragment.requireActivity() as BaseActivity)
                    empowerFragment.dismissAllowingStateLoss()
                }

                override fun cancel() {
                    empowerFragment.dismissAllowingStateLoss()
                }
            })
            empowerFragment.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
        }
        return
    }

    val popupFragment: BaseBindingDialogFragment<*> = CountdownDialogFragment()
    popupFragment.rewardListener = object : ActivityCallback {
        @RequiresApi(26)
        override fun onActivity(activity: FragmentActivity) {
            if (!WalletManager.hasPinSet()) {
                fragment.requestPinWidget()
            }
        }
    }
    popupFragment.show(
        requireActivity().supportFragmentManager,
        StringDecoder.decode("", "")
    )
}
