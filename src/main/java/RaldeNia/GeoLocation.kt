package RaldeNia

data class GeoLocation(
    val province: String?,   // 省
    val city: String?,       // 市
    val county: String?,     // 县/区
    val lat: Double?,        // 纬度
    val lon: Double?         // 经度
)
