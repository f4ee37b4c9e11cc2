package app.wallet

data class TextContent(
    val content: String
)
