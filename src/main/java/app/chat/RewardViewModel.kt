package app.chat

import android.app.Application
import androidx.lifecycle.viewModelScope
import PrefStore.KeyValueStore
import app.chat.db.MessageDbLoader
import app.config.ResourceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A group's messages from the message database: the ones read so far, then each next one in turn (the last one
 * shown is kept per group); a rewarded red packet turns opened (type 6).
 */
class RewardViewModel(application: Application) : ResourceViewModel(application) {
    val messages = MutableStateFlow<List<GroupMessage>?>(null)
    val newMessage = MutableStateFlow<GroupMessage?>(null)
    val scrollPosition = MutableStateFlow<Pair<Int, Int>?>(null)

    fun load(groupId: Int, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = MessageDbLoader.instance.messageDao
            val key = "chat_last_message_$groupId"
            // With no saved position, messages up to ID 1 are shown first.
            val shown = dao.getMessagesUpToId(KeyValueStore.get().getInt(key, 1))
            messages.value = shown
            var next = shown.lastOrNull()?.next
            // Each following message appears 2000 ms after the last and its ID is saved, so a
            // reload resumes there; an ID with no row ends the chain.
            while (next != null) {
                delay(2000)
                val message = dao.getMessageById(next).firstOrNull() ?: break
                newMessage.value = message
                KeyValueStore.get().putInt(key, next)
                next = message.next
            }
        }
    }

    fun reward(messageId: Int, position: Int) {
        // Position paired with type 6, the opened state, published before the database update
        // finishes.
        scrollPosition.value = position to 6
        viewModelScope.launch(Dispatchers.IO) {
            MessageDbLoader.instance.messageDao.updateTypeById(messageId)
        }
    }
}
