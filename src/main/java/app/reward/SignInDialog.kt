package app.reward

import app.databinding.SignInDialogBinding
import config.StringDecoder
import app.config.BaseBindingDialogFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.JvmStatic

class SignInDialog : BaseBindingDialogFragment<SignInDialogBinding>() {

    companion object {
        @JvmStatic fun newInstance() = SignInDialog()
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SignInDialogBinding {
        return SignInDialogBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.negativeButton.setOnClickListener { dismiss() }
        binding.positiveButton.setOnClickListener { dismiss() }
    }
}
