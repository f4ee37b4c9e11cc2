// Stand-in for the GDT SDK's video options (the SDK can't be had here).
package com.qq.e.ads.cfg

class VideoOption private constructor() {
    class Builder {
        fun setAutoPlayPolicy(policy: Int): Builder = this
        fun setAutoPlayMuted(muted: Boolean): Builder = this
        fun build(): VideoOption = VideoOption()
    }
}
