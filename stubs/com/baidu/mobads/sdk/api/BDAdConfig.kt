// Stand-in for the Baidu Mobads SDK's start-up config (the SDK can't be had here): init does nothing.
package com.baidu.mobads.sdk.api

import android.content.Context

class BDAdConfig private constructor() {
    fun init() {}

    class Builder {
        fun setAppsid(appsid: String?): Builder = this
        fun putExtraParam(key: String, value: String): Builder = this
        fun build(context: Context): BDAdConfig = BDAdConfig()
    }
}
