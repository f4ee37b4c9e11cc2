package shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import app.config.ShortcutGroup

/** Puts the remote config's recall shortcuts (screens of this app by class name) on the launcher icon. */
object CacheWriter {
    fun updateShortcuts(context: Context, config: ShortcutGroup?) {
        // The target class name serves as both the shortcut id and the screen it opens, so two
        // items with the same target share one id.
        val shortcuts = config?.shortcutList.orEmpty().map { item ->
            ShortcutInfoCompat.Builder(context, item.target)
                .setShortLabel(item.button)
                .setIntent(Intent(Intent.ACTION_MAIN).setClassName(context, item.target))
                .build()
        }
        // All dynamic shortcuts are cleared first, so a null or empty config leaves none and old
        // targets never stay.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        if (shortcuts.isNotEmpty()) ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
    }
}
