package TalvoTec

import app.window.WindowUtils as ScreenUtils
import app.databinding.HighlightDialogBinding
import config.StringDecoder as StringDecoder2
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.file.spToPx
import com.b.w.mobile.ui.core.R

/**
 * 高亮提示对话框
 * 用于显示带有加粗关键字的提示信息
 */
class HighlightDialogFragment : BaseBindingDialogFragment<HighlightDialogBinding>() {

    override fun getScreenName(): String {
        return TagName
    }

    override fun getWidth(): Int {
        return (ScreenUtils.getScreenWidth(requireContext()) - dialogMargin.spToPx(requireContext())).toInt()
    }

    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun getHeight(): Int {
        return resources.getDimension(R.dimen.hint_dialog_height).toInt()
    }

    override fun setupViews() {
        val hintKey = arguments?.getString(HintKeyArg)
        val hintContent = arguments?.getString(HintContentArg)

        if (hintContent != null) {
            val spannableString = SpannableString(hintContent)
            val styleSpan = StyleSpan(Typeface.BOLD)

            hintKey?.let {
                val startIndex = hintContent.indexOf(it)
                // 加粗范围为关键字的长度
                val endIndex = startIndex + it.length
                if (startIndex >= 0) {
                    spannableString.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            binding.contentView.text = spannableString
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HighlightDialogBinding {
        return HighlightDialogBinding.inflate(inflater, container, false)
    }

    companion object {
        private val TagName: String get() = StringDecoder2.decode("", "")
        private val HintContentArg: String get() = StringDecoder2.decode("", "")
        private val HintKeyArg: String get() = StringDecoder2.decode("", "")

        private const val dialogMargin = 70.0f

        /**
         * 创建新的高亮提示对话框实例
         * @param hintContent 提示内容
         * @param hintKey 需要加粗显示的关键字
         */
        fun newInstance(hintContent: String, hintKey: String): HighlightDialogFragment {
            return HighlightDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(HintContentArg, hintContent)
                    putString(HintKeyArg, hintKey)
                }
            }
        }
    }
}
