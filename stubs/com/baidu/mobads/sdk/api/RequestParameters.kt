// Stand-in for the Baidu Mobads SDK's request parameters (the SDK can't be had here).
package com.baidu.mobads.sdk.api

class RequestParameters private constructor(val width: Int, val height: Int, val extras: Map<String, String?>) {
    class Builder {
        private var width = 0
        private var height = 0
        private val extras = HashMap<String, String?>()
        fun setWidth(width: Int): Builder = apply { this.width = width }
        fun setHeight(height: Int): Builder = apply { this.height = height }
        fun addExtra(key: String, value: String?): Builder = apply { extras[key] = value }
        fun downloadAppConfirmPolicy(policy: Int): Builder = this
        fun build(): RequestParameters = RequestParameters(width, height, extras)
    }
}
