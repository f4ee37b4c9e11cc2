package app.api

import app.poi.search.ApiResponse
import app.poi.search.CopyItem
import app.poi.search.StationInfo
import app.poi.search.defaultStation
import app.poi.search.parseVolume

/** Reads the bus/station search's answer: the result page and each item as a station. */
object AdLoader {
    fun parseResponse(json: String?): ApiResponse? = parseVolume(json)

    /**
     * Title fills the address and category the city; every other field keeps defaultStation's
     * value.
     */
    fun toStation(item: CopyItem): StationInfo =
        defaultStation().copy(name = item.name, address = item.title, city = item.category)
}
