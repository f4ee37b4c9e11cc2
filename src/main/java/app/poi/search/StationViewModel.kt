package app.poi.search

import android.app.Application
import app.poi.search.CacheHolder
import app.config.ResourceViewModel
import app.poi.search.Settings2
import config.StringDecoder as StringTable
import kotlinx.coroutines.flow.MutableStateFlow

class StationViewModel(application: Application) : ResourceViewModel(application) {

    val items = MutableStateFlow(emptyList<TabItem>())

    /**
     * 加载功能项
     */
    fun loadItems() {
        CacheHolder.cache().refresh()
        val list = if (Settings2.isDeviceCheckPassed) {
            CacheHolder.cache().refresh()
            val restricted = Settings2.isRestricted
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
