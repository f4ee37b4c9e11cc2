package app.poi.search

import ads.platform.config.ToStringHelper
import config.StringDecoder as StringTable
import java.math.BigDecimal

data class StationInfo(
    val name: String?,
    val address: String?,
    val city: String?,
    val latitude: Double,
    val longitude: Double,
    val errorCode: Int?,
    var busNum: List<BusLine>
) {
    override fun toString(): String =
            StringBuilder().apply {
                append(StringTable.decode("", ""))
                ToStringHelper.appendValue(this, name, "", "")
                ToStringHelper.appendValue(this, address, "", "")
                append(city)
                append(StringTable.decode("", ""))
                append(BigDecimal(latitude))
                append(StringTable.decode("", ""))
                append(BigDecimal(longitude))
                append(StringTable.decode("", ""))
                append(busNum)
            }.toString()
}
