package app.countdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import app.config.BaseListAdapter

import com.b.w.mobile.ui.core.R

import databinding.DayBinding

import config.StringDecoder

class DayAdapter(context: Context) : BaseListAdapter<DayItem, DayBinding>(context) {
    var onDayClick: (DayItem) -> Unit = {}

    override fun createBinding(parent: ViewGroup, viewType: Int): DayBinding {
        return DayBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: DayBinding, data: DayItem) {
        viewBinding.dayButton.setOnClickListener { view ->
            notifyDayClickedAlt(this, data, view)
        }
        viewBinding.dayLabel.setOnClickListener { view ->
            dispatchClickAlt(this, data, view)
        }
        viewBinding.dayButton.alpha = if (data.state == 0) 1f else 0.5f
        // State 0 shows the day text; states 1 and 2 show a fixed label instead.
        when (data.state) {
            0 -> {
                viewBinding.dayButton.alpha = 1f
                viewBinding.dayLabel.text = data.day
                viewBinding.dayLabel.background = null
            }
            1 -> {
                viewBinding.dayButton.alpha = 1f
                viewBinding.dayLabel.text = StringDecoder.decode("", "")
                viewBinding.dayLabel.background =
                    AppCompatResources.getDrawable(context, R.drawable.day_label_background)
            }
            2 -> {
                viewBinding.dayButton.alpha = 0.5f
                viewBinding.dayLabel.text = StringDecoder.decode("", "")
                viewBinding.dayLabel.background = null
            }
        }
    }

    fun markDayDisabled(data: DayItem) {
        val index = items.indexOf(data)
        data.state = 2
        this.notifyItemChanged(index)
    }

    companion object {
        private fun notifyDayClickedAlt(adapter: DayAdapter, data: DayItem, ignored: View) {
            adapter.onDayClick(data)
        }

        private fun dispatchClickAlt(adapter: DayAdapter, data: DayItem, ignored: View) {
            adapter.onDayClick(data)
        }
    }
}
