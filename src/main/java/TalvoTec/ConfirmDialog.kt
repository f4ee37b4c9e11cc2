package TalvoTec

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import databinding.DialogConfirmBinding
import app.file.SettingsNavigator
import config.StringDecoder as StringDecoder2

internal class ConfirmDialog : BaseBindingDialogFragment<DialogConfirmBinding>() {
    override val screenName: String get() = StringDecoder2.decode("", "")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(inflater, container, false)
    }
    override fun setupViews() {
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            SettingsNavigator.openSettings(requireContext())
            dismiss()
        }
    }
}
