package com.mob.ui.brivelin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import databinding.RewardDialogBinding
import config.StringDecoder
import kotlinx.coroutines.delay

/**
 * Shows the novice award reward and closes itself shortly after.
 */
class BriveLinDialog : BaseBindingDialogFragment<RewardDialogBinding>() {

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.reward_dialog_height).toInt()

    override fun getWidth(): Int =resources.getDimension(com.b.w.mobile.ui.core.R.dimen.reward_dialog_width).toInt()

    companion object {
        fun newInstance(reward:Int): BriveLinDialog {
            return BriveLinDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), reward)
                }
            }
        }
    }

    override fun setupViews() {
        val reward = arguments?.getInt(StringDecoder.decode("", ""),0)
        binding.rewardText.text = reward.toString()
        // Closes itself 2.5 s after being resumed
        lifecycleScope.launchWhenResumed {
            delay(2500)
            dismissAllowingStateLoss()
        }
    }
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RewardDialogBinding = RewardDialogBinding.inflate(inflater, parent, false)
}
