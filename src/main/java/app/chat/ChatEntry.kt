package app.chat

data class ChatEntry(
    val imageResId: Int,
    val name: String,
    val lastMessage: String
)
