package app.cancel

import config.StringDecoder
import app.window.WindowUtils
import ads.banner.ColoredClickableSpan
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.databinding.DialogCancelBinding
import app.web.WebViewActivity
import com.b.w.mobile.ui.core.R

class CancelDialog(val cancellationListener: CancellationListener? = null) : BaseBindingDialogFragment<DialogCancelBinding>(), View.OnClickListener {
    override fun getScreenName(): String
        = StringDecoder.decode("", "")
    override fun getGravity(): Int
        = Gravity.BOTTOM

    override fun setupViews() {
        val c = requireActivity()
        WindowUtils.setLightStatusBar(c, false)
        binding.dismissButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        val spannableString = SpannableString(getString(R.string.AAj9jjj66j))
        val colorKyc = Color.parseColor(StringDecoder.decode("", ""))
        val clickableSpan = object : ColoredClickableSpan(colorKyc) {
            override fun onClick(view: View) {
                WebViewActivity.start(requireContext(), StringDecoder.decode("", ""))
            }
        }
        val startIndex = spannableString.indexOf(StringDecoder.decode("", "")) + 1
        val endIndex = spannableString.indexOf(StringDecoder.decode("", ""))
        spannableString.setSpan(clickableSpan, startIndex, endIndex, 33)
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.messageText.highlightColor = Color.TRANSPARENT
        binding.messageText.text = spannableString
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogCancelBinding {
        return DialogCancelBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.Add9dA366dd -> dismissAllowingStateLoss()
            R.id.Ac9cc350Acc -> (cancellationListener ?: activity as CancellationListener).onCancel()
        }
    }

}
