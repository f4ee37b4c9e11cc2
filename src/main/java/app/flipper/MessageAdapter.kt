/*
 * Feeds a list of strings to an adapter view, one TextView per string; setMessages does the same
 * as setData.
 */
package app.flipper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** The scrolling messages of an AdapterViewFlipper (novice tasks, withdraw page): one line of text each. */
class MessageAdapter(private val context: Context) : BaseAdapter() {

    private var messages: List<String> = emptyList()

    fun setData(data: List<String>) {
        // The list is held as given, not copied, and notifying makes the flipper rebuild its
        // views.
        messages = data
        notifyDataSetChanged()
    }

    fun setMessages(data: List<String>) = setData(data)

    override fun getCount(): Int = messages.size

    override fun getItem(position: Int): String = messages[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled TextView is reused; anything else, or null, gets a fresh TextView.
        val view = convertView as? TextView ?: TextView(context)
        view.text = messages[position]
        return view
    }
}
