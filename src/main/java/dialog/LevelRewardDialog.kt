package dialog

import app.config.BaseBindingDialogFragment
import app.databinding.LevelRewardBinding
import config.StringDecoder as StringDecoder2
import android.view.LayoutInflater
import android.view.ViewGroup

class LevelRewardDialog : BaseBindingDialogFragment<LevelRewardBinding>() {

    override fun getScreenName(): String
        = StringDecoder2.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LevelRewardBinding.inflate(inflater, container, false)

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        binding.closeButton.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() {
        dismiss()
    }
}
