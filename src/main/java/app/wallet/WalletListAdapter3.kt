package app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import databinding.WalletItemBinding
import app.file.gone
import app.file.visible
import config.StringDecoder
import com.b.w.mobile.ui.core.R

class WalletListAdapter3(context: Context, private val clickListener: WithdrawItemListener?) :
    BaseListAdapter<WithdrawItem, WalletItemBinding>(context) {

    var selectedPosition = 0

    override fun createBinding(parent: ViewGroup, viewType: Int): WalletItemBinding {
        return WalletItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(binding: WalletItemBinding, item: WithdrawItem) {
        if (selectedPosition == items.indexOf(item)) {
            binding.container.setBackgroundResource(R.drawable.wallet_item_selected_bg)
            binding.amountText.setTextColor(context.resources.getColor(R.color.wallet_item_selected_text))
            binding.symbolText.setTextColor(context.resources.getColor(R.color.wallet_item_selected_text))
        } else {
            binding.container.setBackgroundResource(R.drawable.wallet_item_normal_bg)
            binding.amountText.setTextColor(context.resources.getColor(R.color.wallet_item_normal_text))
            binding.symbolText.setTextColor(context.resources.getColor(R.color.wallet_item_normal_text))
        }

        val amount = if (item.isHuge) {
            gone(binding.statusText)
            item.cashVisible
        } else {
            if (item.isMirage) {
                visible(binding.statusText)
                binding.statusText.text = StringDecoder.decode("", "")
                item.cashVisible
            } else {
                if (item.isNovice || item.isFakeNovice) {
                    visible(binding.statusText)
                    binding.statusText.text = StringDecoder.decode("", "")
                    100
                } else {
                    visible(binding.statusText)
                    binding.statusText.text = StringDecoder.decode("", "")
                    100
                }
            }
        }

        // Amounts are kept in hundredths; whole values are shown without a fraction
        if (amount % 100 == 0) {
            binding.amountText.text = (amount / 100).toString()
        } else {
            binding.amountText.text = (amount / 100f).toString()
        }

        binding.container.setOnClickListener {
            selectedPosition = items.indexOf(item)
            clickListener?.onItemSelected(item)
        }
    }
}
