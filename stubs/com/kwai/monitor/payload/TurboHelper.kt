// Stand-in for Kuaishou's Turbo attribution SDK (not on Maven Central): this install carries no Turbo channel.
package com.kwai.monitor.payload

import android.content.Context

object TurboHelper {
    @JvmStatic
    fun getChannel(context: Context?): String? = null
}
