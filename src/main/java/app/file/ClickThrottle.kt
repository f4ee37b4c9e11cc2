package app.file

import kotlin.math.abs

/**
 * 快速点击限制工具
 */
object ClickThrottle {
    const val THROTTLE_MILLIS = 500L //点击间隔毫秒

    @JvmField
    var lastClickTime: Long = 0

    fun tryClick(): Boolean {
        val nowTime = System.currentTimeMillis()
        if (abs(nowTime - lastClickTime) > THROTTLE_MILLIS) {
            lastClickTime = nowTime
            return true
        }
        return false
    }

    /**
     * 快速点击限制
     * @return true 正常点击。false 快速点击
     */
    fun checkClick(): Boolean {
        val nowTime = System.currentTimeMillis()
        if (abs(nowTime - lastClickTime) < THROTTLE_MILLIS) {
            return false
        }
        lastClickTime = nowTime
        return true
    }
}
