package TalvoTec

import app.window.WindowUtils as ScreenUtils
import app.databinding.TwoLineDialogBinding
import config.StringDecoder as StringDecoder2
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.file.spToPx

/**
 * 双行文本对话框
 * 用于显示包含标题和内容的提示信息
 */
class TwoLineDialogFragment : BaseBindingDialogFragment<TwoLineDialogBinding>() {

    override fun getScreenName(): String {
        return TagName
    }

    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun getWidth(): Int {
        return (ScreenUtils.getScreenWidth(requireContext()) - dialogMargin.spToPx(requireContext())).toInt()
    }

    override fun setupViews() {
        val hintTitle = arguments?.getString(HintTitleArg)
        if (hintTitle != null) {
            binding.titleView.text = hintTitle
        }

        val hintContent = arguments?.getString(HintContentArg)
        if (hintContent != null) {
            binding.contentView.text = hintContent
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TwoLineDialogBinding {
        return TwoLineDialogBinding.inflate(inflater, container, false)
    }

    companion object {
        private val TagName: String get() = StringDecoder2.decode("", "")
        private val HintTitleArg: String get() = StringDecoder2.decode("", "")
        private val HintContentArg: String get() = StringDecoder2.decode("", "")

        private const val dialogMargin = 70.0f

        /**
         * 创建新的双行文本对话框实例
         * @param hintTitle 标题文本
         * @param hintContent 内容文本
         */
        fun newInstance(hintTitle: String, hintContent: String): TwoLineDialogFragment {
            return TwoLineDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(HintTitleArg, hintTitle)
                    putString(HintContentArg, hintContent)
                }
            }
        }
    }
}
