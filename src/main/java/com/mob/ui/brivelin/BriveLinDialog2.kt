package com.mob.ui.brivelin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.databinding.DialogBinding
import config.StringDecoder
import kotlinx.coroutines.delay

/**
 * Shows the remaining novice award times together with the reward and closes itself shortly after.
 */
class BriveLinDialog2 : BaseBindingDialogFragment<DialogBinding>() {

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_award_dialog_height).toInt()

    override fun getWidth(): Int = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_award_dialog_width).toInt()

    companion object {
        fun newInstance(remainingTimes: Int, reward: Int): BriveLinDialog2 {
            return BriveLinDialog2().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), remainingTimes)
                    putInt(StringDecoder.decode("", ""), reward)
                }
            }
        }
    }

    override fun setupViews() {
        val remainingTimes = arguments?.getInt(StringDecoder.decode("", ""), 0)
        val reward = arguments?.getInt(StringDecoder.decode("", ""),0)
        if((remainingTimes != null && remainingTimes == 0)){
            binding.messageText.text = getString(com.mob.ui.brivelin.R.string.novice_award_last_message,reward)
        }else{
            binding.messageText.text = getString(com.mob.ui.brivelin.R.string.novice_award_message,remainingTimes,reward)
        }
        // Closes itself 2.5 s after being resumed
        lifecycleScope.launchWhenResumed {
            delay(2500)
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogBinding = DialogBinding.inflate(inflater, parent, false)
}
