package app.poi.search

import ads.banner.ColoredClickableSpan
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.shake.ViewAnimations
import app.splash2.BaseSplashDialogFragment as BaseDialog
import config.StringDecoder as StringDecoder2
import app.ui.binding2.AgreementDialogBinding
import com.b.w.mobile.ui.core.R

class AgreementDialog : BaseDialog<AgreementDialogBinding>(), View.OnClickListener {

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val spannableString = SpannableString(getString(neo.android.ctscroge.tjb.R.string.A220kkkkk3A))

        // Set up the first clickable span
        val termsOfServiceText = getString(neo.android.ctscroge.tjb.R.string.Cj9747jjjCj)
        if (spannableString.contains(termsOfServiceText)) {
            val clickableSpanTermsOfService = object : ColoredClickableSpan(
                Color.parseColor(StringDecoder2.decode("", ""))
            ) {
                override fun onClick(widget: View) {
                    showErrorDialog()
                }
            }
            val startIndex = spannableString.indexOf(termsOfServiceText)
            val endIndex = startIndex + termsOfServiceText.length
            spannableString.setSpan(
                clickableSpanTermsOfService,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Set up the second clickable span
        val privacyPolicyText = getString(neo.android.ctscroge.tjb.R.string.CnCn1nnn583)
        if(spannableString.contains(privacyPolicyText)) {
            val clickableSpanPrivacyPolicy = object : ColoredClickableSpan(
                Color.parseColor(StringDecoder2.decode("", ""))
            ) {
                override fun onClick(widget: View) {
                    showWarningDialog()
                }
            }
            val startIndex = spannableString.indexOf(privacyPolicyText)
            val endIndex = startIndex + privacyPolicyText.length
            spannableString.setSpan(
                clickableSpanPrivacyPolicy,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.contentText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = spannableString
        }

        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)

        ViewAnimations.createPressAnimator(
            binding.agreeButton,
        ).start()
    }

    override fun getWidth(): Int {
        return resources.getDimension(R.dimen.Hee3840Heee).toInt()
    }

    override fun getY(): Int {
        return resources.getDimension(R.dimen.KnKnn133nn1).toInt()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AgreementDialogBinding {
        return AgreementDialogBinding.inflateWithParent(inflater, container, false)
    }

    override fun onClick(view: View?) {
        if (view == binding.agreeButton) {
            view?.isClickable = false
            onPrimaryAction()
            dismissAllowingStateLoss()
        } else if (view == binding.disagreeButton) {
            view?.isClickable = false
            onSecondaryAction()
            dismissAllowingStateLoss()
        }
    }
}
