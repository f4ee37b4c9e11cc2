package app.file

import app.adconfig.AdEventTracker
import app.channel.ChannelInfo
import app.devicecheck.AdPolicy
import app.preferenceholder.KeyValueStore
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
        AdEventTracker.getInstance().refresh()
        if (!AdPolicy.isActive()) return false

        val prefs = KeyValueStore.get()
        val firstOpen =
            prefs.getBoolean(StringDecoder.decode("", ""), true)
        if (!firstOpen) return false

        AdEventTracker.getInstance().refresh()
        if (AdPolicy.isRestricted()) return false

        val channel = ChannelInfo.ChannelManager.getChannel()
        if (channel == StringDecoder.decode("", "")) return false

        return true
    }
}
