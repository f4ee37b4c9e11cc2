package app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.Logger
import app.config.BaseListAdapter
import app.databinding.WithdrawItemBinding
import app.file.roundFloat
import app.file.ToastUtils
import com.b.w.mobile.ui.core.R

class WalletWithdrawAdapter(context: Context, val withdrawClickListener: WalletItemListener?) : BaseListAdapter<CoinBalance?, WithdrawItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): WithdrawItemBinding {
        return WithdrawItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WithdrawItemBinding, data: CoinBalance?) {
        viewBinding.tvPercent.text = context.getString(
            R.string.Buu846uu1uB, ((data?.coin ?: 0).toFloat().div(10000).roundFloat(1)).toString()
        )
        viewBinding.tvCount.text = context.getString(R.string.Buuuu1B671u, data?.coin)
        viewBinding.ivAction.setOnClickListener {
            onWithdrawClicked(data)
        }
        if (data?.remain == 1) {
            viewBinding.ivAction.setImageResource(R.drawable.Kmm415mK9mm)
            viewBinding.ivAction.isEnabled = true
            viewBinding.ivIcon.setImageResource(R.drawable.KddK957dd9d)
        } else {
            viewBinding.ivAction.setImageResource(R.drawable.KnKnn133nn1)
            viewBinding.ivAction.isEnabled = false
        }
    }

    private fun onWithdrawClicked(data: CoinBalance?) {
        var total = 0
        if (items.indexOf(data) > 0) {
            val position = items.indexOf(data)
            ((0 until position)).forEach() {
                val item = items[it]
                if (item?.remain == 1) {
                    total += 1
                }
            }
        }
        if (total > 0) {
            // 解锁提现金额已经出现
            Logger.log("", "", ToastUtils.instance)
        } else {
            withdrawClickListener?.onWalletItem(data)
        }
    }

    fun removeFlagAndGetNext(flag: String?): CoinBalance? {
        try {
            val item = items.firstOrNull { it?.additional?.flag == flag }
            AdViewCounter.reduceAdViewCount(item?.additional?.needViewCount ?: 0)
            item?.run {
                remain = 0
                notifyItemChanged(items.indexOf(this))
            }
            return if (items.size > items.indexOf(item) + 1) {
                items[items.indexOf(item) + 1]
            } else {
                null
            }
        } catch (e: Exception) {
        }
        return null
    }


}
