package app.wallet

import ads.fragment.DialogHelper as AdFragmentHelper

/** 显示金币奖励弹窗。 */
fun WalletWithdrawFragment.showCoinRewardDialog(coinNum: Int) {
    val fragment = com.b.w.mobile.ui.core.createCoinDialog(coinNum)
    val fm = requireActivity().supportFragmentManager
    AdFragmentHelper.showDialog(
        "",
        "",
        fm,
        "",
        "",
        fragment,
        fm
    )
}
