package app.poi.search

/**
 * 公交线路数据类。
 * 保存线路名称和起点站、终点站名称。
 */
data class BusLine(val busLineName: String, val busLineStartName: String, val busLineEndName: String)
