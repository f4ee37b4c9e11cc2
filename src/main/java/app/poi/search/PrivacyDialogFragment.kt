package app.poi.search

import ads.banner.ColoredClickableSpan
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.shake.ViewAnimations as Animations
import app.splash2.BaseBindingFragment
import config.StringDecoder
import app.databinding.PrivacyDialogBinding
import com.b.w.mobile.ui.core.R

class PrivacyDialogFragment : BaseBindingFragment<PrivacyDialogBinding>(), View.OnClickListener {
    override fun getGravity(): Int {
        return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    override fun getWidth(): Int {
        return resources.getDimension(R.dimen.privacy_dialog_width).toInt()
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getY(): Int {
        return resources.getDimension(R.dimen.privacy_dialog_y_offset).toInt()
    }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = false
        val str = getString(neo.android.ctscroge.tjb.R.string.privacy_dialog_text)
        val str2 = getString(neo.android.ctscroge.tjb.R.string.privacy_dialog_info_link)
        val spannableString = SpannableString(str)
        if (str.contains(str2)) {
            val color = Color.parseColor(StringDecoder.decode("", ""))
            val analytics: ColoredClickableSpan = object : ColoredClickableSpan(color) {
                override fun onClick(widget: View) {
                    showInfoDialog()
                }
            }
            val spanStart = str.indexOf(str2)
            val indexOf = str.indexOf(str2)
            val length = str2.length
            spannableString.setSpan(analytics, spanStart, indexOf + length, 33)
        }
        val str3 = getString(neo.android.ctscroge.tjb.R.string.privacy_dialog_warning_link)
        if (str.contains(str3)) {
            val color2 = Color.parseColor(StringDecoder.decode("", ""))
            val analytics: ColoredClickableSpan = object : ColoredClickableSpan(color2) {
                override fun onClick(widget: View) {
                    showWarningDialog()
                }
            }
            val spanStart2 = str.indexOf(str3)
            val indexOf2 = str.indexOf(str3)
            val length2 = str3.length
            spannableString.setSpan(analytics, spanStart2, indexOf2 + length2, 33)
        }
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = 0
        binding.contentText.text = spannableString
        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)
        Animations.createPressAnimator(binding.agreeButton).start()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PrivacyDialogBinding {
        return PrivacyDialogBinding.inflateWithParent(inflater, container, false)
    }

    override fun onClick(view: View?) {
        if (view == binding.agreeButton) {
            view.isClickable = false
            onFirstOptionSelected()
            dismissAllowingStateLoss()
        } else if (view == binding.disagreeButton) {
            view.isClickable = false
            onSecondOptionSelected()
            dismissAllowingStateLoss()
        }
    }
}
