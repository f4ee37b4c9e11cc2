package app.wallet

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import config.StringDecoder
import app.config.BaseListAdapter
import app.databinding.WalletV2ItemBinding
import app.file.gone
import app.file.visible
import com.b.w.mobile.ui.core.R

class WalletV2ListAdapter(context: Context, val walletV2ClickListener: WithdrawItemListener?) : BaseListAdapter<WithdrawItem, WalletV2ItemBinding>(context) {

    var selectedPosition = 0
    override fun createBinding(parent: ViewGroup, viewType: Int): WalletV2ItemBinding {
        return WalletV2ItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WalletV2ItemBinding, data: WithdrawItem) {
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.container.setBackgroundResource(R.drawable.CC668eeeee3)
            viewBinding.title.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            visible(viewBinding.indicator)
        } else {
            viewBinding.container.setBackgroundResource(R.drawable.C832hhhhhC5)
            viewBinding.title.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            gone(viewBinding.indicator)
        }
        val value = when {
            data.isHuge -> {
                gone(viewBinding.subtitle)
                viewBinding.title.text = StringDecoder.decode("", "")
                data.cashVisible
            }

            data.isMirage -> {
                visible(viewBinding.subtitle)
                viewBinding.subtitle.text = StringDecoder.decode("", "")
                viewBinding.title.text = StringDecoder.decode("", "")
                data.cashVisible
            }

            data.isNovice || data.isFakeNovice -> {
                visible(viewBinding.subtitle)
                viewBinding.subtitle.text =  StringDecoder.decode("", "")
                viewBinding.title.text = StringDecoder.decode("", "")
                100
            }
            else -> {
                visible(viewBinding.subtitle)
                viewBinding.subtitle.text =  StringDecoder.decode("", "")
                viewBinding.title.text = StringDecoder.decode("", "")
                100
            }
        }
        if (value % 100 == 0) {
            viewBinding.amount.text = "${value / 100}"
        } else {
            viewBinding.amount.text = "${value / 100f}"
        }
        viewBinding.container.setOnClickListener {
            onItemClicked(data)
        }
    }

    private fun onItemClicked(data: WithdrawItem) {
        selectedPosition = items.indexOf(data)
        walletV2ClickListener?.onItemSelected(data)
    }

}
