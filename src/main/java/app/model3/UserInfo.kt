package app.model3

data class UserInfo(
    var name: String = "",
    var avatar: String = "",
    var cash: Long = 0L,
    var time: String = ""
)
