package adapters

data class ChoiceCard(
    val netType: Int,
    val title: String,
    val description: String,
    val coverUrl: String, // 头部背景
    val iconUrl: String,  // 头部Icon
    val choiceIconUrl: String?, // 选择器图标  可为空
    val from: String?, // 数据来源   可为空
    val call2Action: String?, // 跳转目标地址  可为空
)
