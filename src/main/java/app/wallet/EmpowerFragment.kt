package app.wallet

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.EventReporter
import app.config.BaseBindingDialogFragment
import app.config.ResourceViewModel
import app.databinding.EmpowerBinding
import config.StringDecoder

class EmpowerFragment : BaseBindingDialogFragment<EmpowerBinding>() {
    interface EmpowerListener {
        fun onConfirm()
        fun cancel()
    }


    private val viewModel: ResourceViewModel by viewModels()
    private var listener: EmpowerListener? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EmpowerBinding = EmpowerBinding.inflate(inflater, container, false)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        binding.cancelButton.setOnClickListener {
            EventReporter.instance.trackEvent("${getScreenName()}${StringDecoder.decode("", "")}")
            listener?.cancel()
        }
        binding.confirmButton.setOnClickListener {
            EventReporter.instance.trackEvent("${getScreenName()}${StringDecoder.decode("", "")}")
            listener?.onConfirm()
        }
    }

    fun setOnClickListener(onclickEmpowerListener: EmpowerListener) {
        this.listener = onclickEmpowerListener
    }

    /** Runs [action] on the confirm button, as the reward page names it; the cancel button closes the dialog. */
    fun onEmpower(action: () -> Unit) = setOnClickListener(object : EmpowerListener {
        override fun onConfirm() = action()
        override fun cancel() = dismissAllowingStateLoss()
    })
}
