package app.poi.search

import app.config.BaseBindingFragment

/**
 * @Description: TAB 数据类
 * @param functionName 功能名称
 * @param tabTextResId 文字Id
 * @param tabNormalIconResId 图标未选中的ID
 * @param tabSelectedIconResId 图标选中的ID
 * @param tabFragment TAB对应的 Fragment
 **/
data class TabItem(
    val functionName: String,
    val tabTextResId: Int,
    val tabNormalIconResId: Int,
    val tabSelectedIconResId: Int,
    val tabFragment: BaseBindingFragment<*>,
    var tabAdorn: FunctionKind, // 可在运行时更改
)
