package ads.fragment

/**
 * 功能列表項目資料類別
 *
 * @property funcAlias 功能別名（用於識別功能類型）
 * @property funcIconRes 圖標資源 ID
 * @property funcAdornRes 裝飾圖資源 ID
 * @property funcTitle 標題文字
 * @property funcDesc 描述文字
 * @property bgColor 背景色
 */
data class FunctionItem(
    val funcAlias: String,
    val funcIconRes: Int,
    val funcAdornRes: Int,
    val funcTitle: String,
    val funcDesc: String,
    val bgColor: Int
)
