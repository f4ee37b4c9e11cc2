package app.wallet.withdraw

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.file.gone
import app.file.visible
import com.b.w.mobile.ui.core.R
import databinding.ItemCashAmountBinding
import config.StringDecoder
import app.animation.Logger

class SelectionAdapter(context: Context) :

    BaseListAdapter<CashOption, ItemCashAmountBinding>(context) {

    // 当前选中位置，-1 表示未选中
    var selectedIndex: Int = -1

    fun select(selectIndex: Int) {
        Logger.log(StringDecoder.decode("", "") + selectIndex)
        val oldSelectedIndex = selectedIndex
        if (oldSelectedIndex != selectIndex) run {
            selectedIndex = selectIndex
            if (oldSelectedIndex >= 0) { // 有选择项
                notifyItemChanged(oldSelectedIndex, 1)
            }
            if (selectIndex >= 0) {
                notifyItemChanged(selectIndex, 1)
            }
        }
    }

    override fun createBinding(
        parent: ViewGroup, viewType: Int
    ): ItemCashAmountBinding {
        return ItemCashAmountBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(viewBinding: ItemCashAmountBinding, data: CashOption) {
        val number = data.cashNum
        if (number == 0) {
            viewBinding.amountText.text = StringDecoder.decode("", "")
        } else if (number % 100 == 0) {
            viewBinding.amountText.text = (number / 100).toString()
        } else {
            viewBinding.amountText.text = (number / 100.0f).toString()
        }

        if (data.enable) viewBinding.bg.visible()
        else viewBinding.bg.gone()

        if (selectedIndex == items.indexOfFirst { it === data }) {
            viewBinding.checkIcon.setImageResource(R.drawable.ic_cash_selected)
        } else {
            viewBinding.checkIcon.setImageResource(R.drawable.ic_cash_unselected)
        }
    }

    override fun bindItemWithPayloads(
        viewBinding: ItemCashAmountBinding,
        data: CashOption,
        payloads: MutableList<Any>
    ) {
        if (selectedIndex == items.indexOfFirst { it === data }) {
            viewBinding.checkIcon.setImageResource(R.drawable.ic_cash_selected)
        } else {
            viewBinding.checkIcon.setImageResource(R.drawable.ic_cash_unselected)
        }
    }
}
