package TalvoTec

import app.databinding.ConfirmDialogBinding
import config.StringDecoder as StringDecoder2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment

/**
 * 确认对话框
 * 显示带有确认和取消按钮的对话框
 */
class ConfirmDialogFragment : BaseBindingDialogFragment<ConfirmDialogBinding>() {

    override fun getScreenName(): String {
        return TagName
    }

    /** 确认按钮点击回调 */
    var confirmAction: () -> Unit = {}

    override fun setupViews() {
        val hintMessage = arguments?.getString(HintArg)
        if (hintMessage != null) {
            binding.messageView.text = hintMessage
        }

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { confirmAction() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmDialogBinding {
        return ConfirmDialogBinding.inflate(inflater, container, false)
    }

    companion object {
        private val TagName: String get() = StringDecoder2.decode("", "")
        private val HintArg: String get() = StringDecoder2.decode("", "")

        /**
         * 创建新的确认对话框实例
         * @param hint 提示信息
         */
        fun newInstance(hint: String? = null): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(HintArg, hint)
                }
            }
        }
    }
}
