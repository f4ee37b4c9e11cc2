package app.config

import kotlin.Int

data class ShortcutGroup(
	val version: Int,
	val shortcutList: List<ShortcutItem>?,
)
