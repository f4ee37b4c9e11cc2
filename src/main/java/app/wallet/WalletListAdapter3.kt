package app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.wallet.WalletItemBinding
import app.file.gone
import app.file.visible
import config.StringDecoder
import com.b.w.mobile.ui.core.R

class WalletListAdapter3(context: Context, private val clickListener: WithdrawItemListener?) :
    BaseListAdapter<WithdrawItem, WalletItemBinding>(context) {

    var selectedPosition = 0

    override fun getViewBinding(parent: ViewGroup, viewType: Int): WalletItemBinding {
        return WalletItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolderImpl(binding: WalletItemBinding, item: WithdrawItem) {
        if (selectedPosition == getData().indexOf(item)) {
            binding.container.setBackgroundResource(R.drawable.wallet_item_selected_bg)
            binding.amountText.setTextColor(context.resources.getColor(R.color.wallet_item_selected_text))
            binding.symbolText.setTextColor(context.resources.getColor(R.color.wallet_item_selected_text))
        } else {
            binding.container.setBackgroundResource(R.drawable.wallet_item_normal_bg)
            binding.amountText.setTextColor(context.resources.getColor(R.color.wallet_item_normal_text))
            binding.symbolText.setTextColor(context.resources.getColor(R.color.wallet_item_normal_text))
        }

        val amount = if (item.isSpecial) {
            gone(binding.statusText)
            item.percent
        } else {
            if (item.isMirage) {
                visible(binding.statusText)
                binding.statusText.text = StringDecoder.decode("", "")
                item.percent
            } else {
                if (item.isCashOnly || item.isFakeNovice) {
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
            selectedPosition = getData().indexOf(item)
            clickListener?.onItemSelected(item)
        }
    }
}
