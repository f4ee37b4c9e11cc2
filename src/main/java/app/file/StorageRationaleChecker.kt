package app.file

import tracker.AdEventTracker
import app.channel.ChannelManager
import app.devicecheck.AdPolicy
import PrefStore.KeyValueStore
import config.StringDecoder

/**
 * 存储权限解释检查器
 */
object StorageRationaleChecker {

    /**
     * 判断是否需要显示存储权限的说明对话框
     *
     * @return 如果满足所有条件则返回 true，否则返回 false
     */
    fun isStorageRationaleNeeded(): Boolean {
        AdEventTracker.instance().track()
        if (!AdPolicy.isActive()) return false

        val prefs = KeyValueStore.get()
        val firstOpen =
            prefs.getBoolean(StringDecoder.decode("", ""), true)
        if (!firstOpen) return false

        AdEventTracker.instance().track()
        if (AdPolicy.isRestricted()) return false

        val channel = ChannelManager.getChannel()
        if (channel == StringDecoder.decode("", "")) return false

        return true
    }
}
