/*
 * Binds each RateTier to one row through BaseListAdapter's binding hooks. setItems hands the
 * adapter a full new list each time.
 */
package wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.databinding.RateTierItemBinding
import app.wallet.RateTier

/** The withdrawal rate tiers: each row shows a tier's level, count and rate. */
class RateTierAdapter(context: Context) : BaseListAdapter<RateTier, RateTierItemBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): RateTierItemBinding =
        RateTierItemBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: RateTierItemBinding, data: RateTier) {
        // Level and count are numbers turned into text, and the rate string is shown as given.
        viewBinding.levelText.text = data.level.toString()
        viewBinding.countText.text = data.cnt.toString()
        viewBinding.rateText.text = data.rate
    }

    /**
     * Passes true as updateItems' second argument, the flag that TrackAdapter.setData calls
     * clearFirst.
     */
    fun setItems(items: List<RateTier>) = updateItems(items, true)
}
