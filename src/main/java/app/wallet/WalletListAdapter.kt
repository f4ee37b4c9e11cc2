package app.wallet

import databinding.WalletItemBinding
import config.StringDecoder
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.file.gone
import app.file.visible
import com.b.w.mobile.ui.core.R

class WalletListAdapter(
    context: Context,
    private val onWalletV2ListClickListener: WithdrawItemListener?
) : BaseListAdapter<WithdrawItem, WalletItemBinding>(context) {

    // 存储当前选中项的索引，默认为 0 或 -1
    var selectedPosition = if (WalletManager.isInitialized()) 0 else -1

    // 绑定每个项的视图和数据
    override fun bindItem(viewBinding: WalletItemBinding, item: WithdrawItem) {
        // 设置选中项和未选中项的背景
        if (selectedPosition == items.indexOf(item)) {
            viewBinding.container.setBackgroundResource(R.drawable.bg_wallet_item_selected)
        } else {
            viewBinding.container.setBackgroundResource(R.drawable.bg_wallet_item_normal)
        }

        // 根据项目状态控制标签的显示并确定金额
        val amount = with(item) {
            when {
                isHuge -> {
                    gone(viewBinding.tag)
                    cashVisible
                }

                isMirage -> {
                    gone(viewBinding.tag)
                    cashVisible
                }

                isNovice || isFakeNovice -> {
                    visible(viewBinding.tag)
                    viewBinding.tag.text = StringDecoder.decode("", "")
                    100
                }

                else -> {
                    gone(viewBinding.tag)
                    100
                }
            }
        }

        // 金额能被 100 整除时显示整数，否则显示小数
        if (amount % 100 == 0) {
            viewBinding.amount.text = "${amount / 100}"
        } else {
            viewBinding.amount.text = "${amount / 100f}"
        }

        // 处理点击事件，记录点击项的位置并通知监听器
        viewBinding.container.setOnClickListener {
            selectedPosition = items.indexOf(item)
            onWalletV2ListClickListener?.onItemSelected(item)
        }
    }

    // 创建视图绑定对象
    override fun createBinding(parent: ViewGroup, viewType: Int): WalletItemBinding =
        WalletItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
