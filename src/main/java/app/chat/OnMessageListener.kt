package app.chat

interface OnMessageListener {
    fun onMessage(messageId: Int, position: Int)
}
