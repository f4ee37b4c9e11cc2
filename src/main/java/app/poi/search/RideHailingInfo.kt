package app.poi.search

/**
 * 打车服务信息数据类。
 * 保存四个打车服务各自对应的字符串。
 */
data class RideHailingInfo(val didi: String, val dida: String, val amap: String, val caocao: String)
