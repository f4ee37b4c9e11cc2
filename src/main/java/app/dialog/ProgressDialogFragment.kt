package app.dialog

import app.databinding.ProgressDialogBinding
import sound.SoundPlayer
import config.StringDecoder
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R

class ProgressDialogFragment(private val cancelable: Boolean = false) :
    BaseBindingDialogFragment<ProgressDialogBinding>() {

    override fun getScreenName() = StringDecoder.decode("", "")
    override fun getDimAmount() = 0.0f
    override fun isAnalyticsEnabled() = false
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    val progressHandler by lazy { ProgressHandler() }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = cancelable
        SoundPlayer.play(R.raw.progress_sound)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressDialogBinding {
        val inflaterService = requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater
        return ProgressDialogBinding.inflate(inflaterService, container, false)
    }

    // Advances the progress bar every 30 ms; once full it starts over and the dialog becomes dismissible.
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

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        progressHandler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        progressHandler.sendEmptyMessage(1)
    }
}
