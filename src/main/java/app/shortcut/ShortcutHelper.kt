package app.shortcut

import android.content.Context
import android.content.Intent

/** The intent of a launcher shortcut's target screen (a class name in this app). */
object ShortcutHelper {
    /**
     * target must be a full class name inside this app's package.
     */
    fun createIntent(context: Context, target: String, source: String): Intent =
        Intent().setClassName(context, target).putExtra("source", source)
}
