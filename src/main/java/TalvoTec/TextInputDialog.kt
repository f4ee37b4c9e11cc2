package TalvoTec

import app.databinding.TextInputDialogBinding
import config.StringDecoder as StringDecoder2
import app.config.BaseBindingDialogFragment
import android.view.LayoutInflater
import android.view.ViewGroup

class TextInputDialog : BaseBindingDialogFragment<TextInputDialogBinding>() {

    override fun getScreenName(): String
        = StringDecoder2.decode("", "")

    var onSave: () -> Unit = {}
    var onCancel: () -> Unit = {}

    var text: String = ""

    override fun setupViews() {
        binding.input.setText(text)
        binding.cancelButton.setOnClickListener {
            dismiss()
            onCancel()
        }
        binding.saveButton.setOnClickListener {
            onSave()
            dismiss()
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TextInputDialogBinding {
        return TextInputDialogBinding.inflate(inflater, container, false)
    }

}
