package app.dialog

import databinding.SecondProgressBinding
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.config.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import sound.SoundPlayer
import config.StringDecoder

class SecondProgressDialog(val cancelable : Boolean = false) : BaseBindingDialogFragment<SecondProgressBinding>() {
    override fun getScreenName(): String
        = StringDecoder.decode("", "")
    override fun getDimAmount(): Float = 0.9f
    override fun getHeight(): Int = MATCH_PARENT
    override fun getWidth(): Int = MATCH_PARENT
    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = cancelable
        SoundPlayer.play(R.raw.second_progress_sound)
    }
    override fun isAnalyticsEnabled(): Boolean = false
    // Advances the bar every 30 ms; once full it restarts and the dialog becomes dismissible.
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (binding.progressBar.progress < 100){
                    binding.progressBar.progress++
                } else {
                    binding.progressBar.progress = 0
                    setCanceledOnTouchOutside(true)
                    isCancelable = true
                }
                sendEmptyMessageDelayed(1,30)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SecondProgressBinding {
        val inflater = requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater
        return SecondProgressBinding.inflate(inflater, container, false)
    }
    override fun onPause() {
        super.onPause()
        handler.removeMessages(1)
    }
    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }
    // Removes an earlier instance of this fragment before showing it again.
    override fun show(manager: androidx.fragment.app.FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {

        }
    }
}
