package dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import config.StringDecoder
import databinding.WithdrawDetailsDialogBinding

/** The withdraw-all dialog's details: the withdraw rules, closed by its button. */
class DetailsDialog : BaseBindingDialogFragment<WithdrawDetailsDialogBinding>() {
    override fun getScreenName() = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WithdrawDetailsDialogBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
