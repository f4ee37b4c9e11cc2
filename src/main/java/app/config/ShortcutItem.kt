package app.config

import kotlin.Int
import kotlin.String

data class ShortcutItem(
    val button: String,
    val img: String,
    val timeLimit: Int,
    val target: String,
    val launchMode: String,
    val extraFlags: Map<String, String>? = null
)
