package app.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecord
import app.config.BaseListAdapter
import app.file.roundFloat
import app.api.SessionClock.formatWithPattern as formatTime
import com.b.w.mobile.ui.core.R
import databinding.ItemRecordBinding
import config.StringDecoder as StringDecoder2

class WithdrawalRecordAdapter(context: Context) :
    BaseListAdapter<WithdrawalRecord, ItemRecordBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(viewBinding: ItemRecordBinding, data: WithdrawalRecord) {
        with(viewBinding) {
            amount.text = context.getString(
                R.string.withdrawal_amount, "${(data.amount / 10000f).roundFloat(1)}"
            )
            time.text = StringDecoder2.decode("", "") + formatTime(
                time = data.time * 1000L,
                pattern = StringDecoder2.decode("", "")
            )
            when (data.status) {
                0, -1 -> {
                    status.text = context.getString(R.string.withdrawal_status_pending)
                    status.setTextColor(Color.parseColor(StringDecoder2.decode("", "")))
                }

                1 -> {
                    status.text = context.getString(R.string.withdrawal_status_completed)
                    status.setTextColor(Color.parseColor(StringDecoder2.decode("", "")))
                }

                else -> {
                    status.text = context.getString(R.string.withdrawal_status_failed)
                    status.setTextColor(Color.parseColor(StringDecoder2.decode("", "")))
                }
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemRecordBinding =
        ItemRecordBinding.inflate(LayoutInflater.from(context), parent, false)

}
