package TalvoTec

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import app.databinding.DialogCountdownBinding
import config.StringDecoder as StringDecoder2
import app.cancel.UserManager

class CountdownDialogFragment : BaseBindingDialogFragment<DialogCountdownBinding>() {

    override fun getScreenName(): String
        = StringDecoder2.decode("", "")

    override fun getWidth(): Int
        = resources.getDimension(R.dimen.dialog_width).toInt()

    override fun getHeight(): Int
        = resources.getDimension(R.dimen.countdown_dialog_height).toInt()


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCountdownBinding {
        return DialogCountdownBinding.inflate(inflater,container,false)
    }

    override fun setupViews() {
        var num = (7 - UserManager.instance.dayCount).toString()
        binding.countText.setText(num)
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
    }
}
