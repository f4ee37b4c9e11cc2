// Stand-in for the GDT SDK's start-up (the SDK can't be had here): init does nothing.
package com.qq.e.comm.managers

import android.content.Context

object GDTAdSdk {
    @JvmStatic
    fun init(context: Context, appId: String?) {}
}
