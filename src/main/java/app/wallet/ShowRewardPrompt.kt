package app.wallet

import app.config.ActivityCallback
import app.config.BaseBindingFragment as BaseFragment
import androidx.fragment.app.FragmentActivity
import config.StringDecoder

class ShowRewardPrompt(
    private val fragment: BaseFragment<*>,
    private val walletFragment: WalletWithdrawFragment,
) : ActivityCallback {
    override fun onActivity(activity: FragmentActivity) {
        if (WalletManager.getAdCount() < 5) {
            val dialog = AdPromptFragment().newInstance(2)
            dialog.setOptListener(AdDialogDismissCallback(walletFragment, dialog))
            dialog.show(fragment.requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        }
    }
}
