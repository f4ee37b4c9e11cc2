// Stand-in for the GDT SDK's express ad size (the SDK can't be had here).
package com.qq.e.ads.nativ

class ADSize(val width: Int, val height: Int) {
    companion object {
        const val FULL_WIDTH = -1
        const val AUTO_HEIGHT = -2
    }
}
