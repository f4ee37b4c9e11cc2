package app.util

import android.content.Context

/** The screen's usable height in pixels. */
fun Context.getScreenHeight(): Int = WindowUtils.usableHeight(this)
