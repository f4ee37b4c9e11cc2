package ads.banner

internal data class Badge(val name: String, val backgroundColor: Int)
