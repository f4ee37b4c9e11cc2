package app.poi.search

import android.app.Application
import tracker.AdEventTracker as CacheHolder
import app.config.ResourceViewModel
import app.devicecheck.AdPolicy as Settings2
import config.StringDecoder as StringTable
import kotlinx.coroutines.flow.MutableStateFlow

class StationViewModel(application: Application) : ResourceViewModel(application) {

    val items = MutableStateFlow(emptyList<TabItem>())

    /**
     * 加载功能项
     */
    fun loadItems() {
        CacheHolder.instance().track()
        val list = if (Settings2.isActive()) {
            CacheHolder.instance().track()
            val restricted = Settings2.isRestricted()
            if (!restricted) {
                listOf(
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    StringTable.decode("", "")
                )
            } else {
                listOf(
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    StringTable.decode("", "")
                )
            }
        } else {
            listOf(
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", "")
            )
        }
        items.value = FunctionItemMapper.createItems(list)
    }
}
