package app.dialog

import app.databinding.MessageDialogBinding
import config.StringDecoder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.file.AppContextHolder
import com.b.w.mobile.ui.core.R

class MessageDialogFragment(
    private val cancelable: Boolean = true
) : BaseBindingDialogFragment<MessageDialogBinding>() {

    override fun getScreenName() = StringDecoder.decode("", "")
    override fun getDimAmount() = 0.0f
    override fun isAnalyticsEnabled() = false
    override fun getHeight() = resources.getDimension(R.dimen.message_dialog_height).toInt()
    override fun getWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    private var defaultText: String = AppContextHolder.context!!.getString(R.string.default_message)
    private var text = defaultText

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = cancelable
        binding.messageText.text = text
    }

    fun setText(text: String) {
        this.text = text.ifEmpty {
            defaultText
        }
        lifecycleScope.launchWhenResumed {
            binding.messageText.text = this@MessageDialogFragment.text
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MessageDialogBinding {
        val inflaterService = requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater
        return MessageDialogBinding.inflate(inflaterService, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (_: Exception) {
        }
    }
}
