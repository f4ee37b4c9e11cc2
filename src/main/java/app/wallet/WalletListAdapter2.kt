package app.wallet

import app.config.BaseListAdapter
import app.file.visible
import databinding.WalletItemBinding
import config.StringDecoder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import com.b.w.mobile.ui.core.R

import java.text.DecimalFormat

class WalletListAdapter2(context: Context, private val listener: WithdrawItemListener?) :
    BaseListAdapter<WithdrawItem, WalletItemBinding>(context) {

    var selectedIndex = 0
    
    private fun onItemClick(data: WithdrawItem, v: View) {
        selectedIndex = items.indexOf(data)
        listener?.onItemSelected(data)
    }

    override fun bindItem(viewBinding: WalletItemBinding, data: WithdrawItem) {
        val cashValue = data.cashVisible

        if (selectedIndex == items.indexOf(data)) {
            viewBinding.container.setBackgroundResource(R.drawable.bg_withdraw_item_selected)
            viewBinding.badge.setTextColor(context.resources.getColor(R.color.withdraw_badge_selected_text))
            viewBinding.badge.background = context.resources.getDrawable(R.drawable.bg_withdraw_badge_selected)
        } else {
            viewBinding.container.setBackgroundResource(R.drawable.bg_withdraw_item_normal)
            viewBinding.badge.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            viewBinding.badge.background = context.resources.getDrawable(R.drawable.bg_withdraw_badge_normal)
        }

        if (data.isHuge) {
            viewBinding.badge.visible()
            viewBinding.badge.text = StringDecoder.decode("", "")
        } else if (data.isMirage) {
            viewBinding.badge.visible()
            viewBinding.badge.text = StringDecoder.decode("", "")
        } else if (data.isNovice || data.isFakeNovice) {
            viewBinding.badge.visible()
            if (cashValue > 30) {
                viewBinding.badge.text = StringDecoder.decode("", "")
            } else {
                viewBinding.badge.text = StringDecoder.decode("", "")
            }
        } else {
            viewBinding.badge.visible()
            viewBinding.badge.text = StringDecoder.decode("", "")
        }

        if (cashValue > 30) {
            val formatterStr = DecimalFormat(StringDecoder.decode("", ""))
            val finalStr = formatterStr.format(cashValue / 100.0f)
            viewBinding.cash.text = finalStr
        } else {
            viewBinding.cash.text = (cashValue / 100.0f).toString()
        }
        
        viewBinding.container.setOnClickListener { onItemClick(data, it) }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WalletItemBinding {
        return WalletItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
