package app.chat

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.EventReporter
import app.config.BaseListAdapter
import app.databinding.ItemResultBinding
import config.StringDecoder

class ResultAdapter(context: Context) : BaseListAdapter<ChatEntry, ItemResultBinding>(context) {

    // Colors every run from an opening marker up to and including the next closing marker.
    fun highlightKeywords(text: String): SpannableString {
        val spannable = SpannableString(text)
        var lastIndex = 0
        while (true) {
            val start = text.indexOf(StringDecoder.decode("", ""), lastIndex);
            lastIndex = text.indexOf(StringDecoder.decode("", ""), start);
            if (start >= 0 && lastIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
                    start,
                    lastIndex+1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                break
            }
        }
        return spannable
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemResultBinding {
        return ItemResultBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemResultBinding, data: ChatEntry) {
        viewBinding.image.setImageResource(data.imageResId)
        viewBinding.title.text = data.name
        viewBinding.message.text = highlightKeywords(data.lastMessage)

        viewBinding.root.setOnClickListener {
            EventReporter.reportEvent(StringDecoder.decode("", ""))
            val position = items.indexOf(data)
            MessageActivity.start(
                data.name,
                data.imageResId,
                position,
                context
            )
        }
    }
}
