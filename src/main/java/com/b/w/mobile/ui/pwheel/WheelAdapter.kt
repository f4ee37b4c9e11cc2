package com.b.w.mobile.ui.pwheel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.reward2.StatusCodes
import app.reward2.TierStatus
import app.ui.binding.WheelTierItemBinding
import com.b.w.mobile.ui.core.R
import reward.RewardDialogHost

/**
 * The lucky wheel's tiers: each shows its state and the spins it needs; a reached tier
 * opens its reward dialog through the host.
 */
class WheelAdapter(context: Context, private val host: RewardDialogHost) :
    BaseListAdapter<TierStatus, WheelTierItemBinding>(context) {

    /**
     * The true flag is passed unchanged to updateItems.
     */
    fun submitList(list: List<TierStatus>) = updateItems(list, true)

    /** The image of a tier's state (also drawn between the tiers). */
    fun resolveItemType(status: Int): Int = when (status) {
        // Any status other than CLAIMED or CLAIMABLE shows as locked.
        StatusCodes.CLAIMED -> R.drawable.wheel_tier_claimed
        StatusCodes.CLAIMABLE -> R.drawable.wheel_tier_claimable
        else -> R.drawable.wheel_tier_locked
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WheelTierItemBinding {
        return WheelTierItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WheelTierItemBinding, data: TierStatus) {
        viewBinding.tierImage.setImageResource(resolveItemType(data.status))
        viewBinding.tierText.text = data.needTimes.toString()
        viewBinding.root.setOnClickListener {
            // The status is checked at click time against the bound data, and taps on other tiers
            // do nothing.
            if (data.status == StatusCodes.CLAIMABLE) {
                // The host gets the spin count, not the tier, and must find the reward from
                // needTimes alone.
                host.showRewardDialog(data.needTimes)
            }
        }
    }
}
