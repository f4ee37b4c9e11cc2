package TalvoTec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment
import app.file.gone
import app.file.visible
import app.databinding.DialogConfirmBinding
import config.StringDecoder as StringDecoder2

class ConfirmDialog : BaseBindingDialogFragment<DialogConfirmBinding>() {
    companion object {
        @JvmField
        val TAG = StringDecoder2.decode("", "")

        @JvmStatic
        fun newDialog(
            title: String = "",
            message: String = "",
            onConfirm: () -> Unit = {}
        ): ConfirmDialog {
            return ConfirmDialog().apply {
                this.title = title
                this.message = message
                this.onConfirm = onConfirm
            }
        }
    }

    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}
    var title: String = ""
    var message: String = ""
    var cancelText = StringDecoder2.decode("", "")
    var confirmText = StringDecoder2.decode("", "")

    override fun getScreenName(): String {
        return TAG
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = false

        binding.messageText.text = message
        binding.titleText.text = title

        if (title.isBlank()) {
            binding.titleText.gone()
        } else {
            binding.titleText.visible()
        }
        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onCancel()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }

    fun showDialog(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(inflater, container, false)
    }
}
