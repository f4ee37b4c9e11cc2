package app.reward

import app.databinding.ItemSignInBinding
import config.StringDecoder
import app.config.BaseListAdapter
import app.file.gone
import app.file.invisible
import app.file.visible
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

class SignInAdapter(context: Context) : BaseListAdapter<RewardItem, ItemSignInBinding>(context) {

    /**
     * Current sign day. Days <= currentDay are shown as signed.
     */
    private var currentDay = 0

    val signItems = arrayListOf(
        RewardItem(1, StringDecoder.decode("", "")),
        RewardItem(2, StringDecoder.decode("", "")),
        RewardItem(3, StringDecoder.decode("", "")),
        RewardItem(4, StringDecoder.decode("", "")),
        RewardItem(5, StringDecoder.decode("", "")),
        RewardItem(6, StringDecoder.decode("", "")),
        RewardItem(7, StringDecoder.decode("", ""))
    )

    init {
        updateItems(signItems, true)
    }

    /** Build SpannableString with all but the last character at 20sp. */
    private fun buildAmountSpan(text: String): SpannableString {
        val spannable = SpannableString(text)
        val numEnd = text.length - 1
        spannable.setSpan(AbsoluteSizeSpan(20, true), 0, numEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemSignInBinding {
        return ItemSignInBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(b: ItemSignInBinding, item: RewardItem) {
        val position = items.indexOf(item)
        val day = item.day

        // Day label
        b.dayText.text = "$day${StringDecoder.decode("", "")}"

        // Icon: the last card gets bonus style, others get normal
        if (position == 6) {
            b.normalIcon.invisible()
            b.bonusIcon.visible()
            b.bonusBadge.visible()
        } else {
            b.bonusIcon.invisible()
            b.normalIcon.visible()
            b.bonusBadge.invisible()
        }

        // Amount
        b.moneyText.text = item.money

        // Sign status: cards for day <= currentDay are already signed
        if (day <= currentDay) {
            b.itemRoot.alpha = 0.5f
            b.doneMark.visible()
        } else {
            b.itemRoot.alpha = 1f
            b.doneMark.gone()
        }
    }

    fun setCurrentDay(day: Int) {
        this.currentDay = day
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
