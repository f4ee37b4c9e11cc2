package app.dialog

import config.StringDecoder
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment
import app.databinding.SilentLoadingBinding

class SilentLoadingDialog(val cancelable: Boolean = false) :
    BaseBindingDialogFragment<SilentLoadingBinding>() {
    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0f
    override fun isAnalyticsEnabled(): Boolean = false

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SilentLoadingBinding = SilentLoadingBinding.inflate(
        requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater,
        container, false
    )

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = cancelable
    }

    val handler by lazy { ProgressHandler() }

    // Advances the progress bar every 30 ms; once it wraps around the dialog becomes cancelable
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress < 100) {
                binding.progressBar.progress++
            } else {
                binding.progressBar.progress = 0
                setCanceledOnTouchOutside(true)
                isCancelable = true
            }
            sendEmptyMessageDelayed(1, 30)
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            // Do nothing
        }
    }
}
