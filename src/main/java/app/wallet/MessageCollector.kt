package app.wallet

import app.flipper.MessageAdapter
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * 消息收集器
 */
class MessageCollector(private val fragment: WithdrawActivity2) : FlowCollector<List<String>> {
    
    override suspend fun emit(value: List<String>) {
        showMessages(value)
    }
    
    private suspend fun showMessages(data: List<String>) {
        val messageAdapter = MessageAdapter(fragment)
        val messages = data.map { message ->
            fragment.getString(
                R.string.withDraw_scroll_message,
                (10..30).random(),
                message
            )
        }
        messageAdapter.setMessages(messages)
        fragment.viewBinding.messageFlipper.setAdapter(messageAdapter)
        fragment.viewBinding.messageFlipper.startFlipping()
    }
}
