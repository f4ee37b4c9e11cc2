/*
 * The dialog has two buttons. Close only dismisses it. Retry hands the hosting activity to
 * actionListener and then dismisses. The listener must be set before the tap; if it is not, retry
 * just closes the dialog.
 */
package wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import base.DialogActionListener
import config.StringDecoder
import databinding.WithdrawFailedDialogBinding

/** A withdrawal the server refused: its button runs [actionListener] (an ad, then the withdraw result again). */
class WithdrawFailedDialog : BaseBindingDialogFragment<WithdrawFailedDialogBinding>() {
    var actionListener: DialogActionListener? = null

    override fun getScreenName() = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WithdrawFailedDialogBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state.
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.retryButton.setOnClickListener {
            // Runs before dismissing, so requireActivity still finds the attached activity.
            actionListener?.onAction(requireActivity())
            dismissAllowingStateLoss()
        }
    }
}
