package app.model

data class AdPlacement(
    val duration: Int,
    val platformId: Int,
    val platformAppId: String?,
    val platformAdId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdPlacement) return false
        if (duration != other.duration) return false
        if (platformId != other.platformId) return false
        if (platformAppId != other.platformAppId) return false
        if (platformAdId != other.platformAdId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = duration
        result = 31 * result + platformId
        result = 31 * result + (platformAppId?.hashCode() ?: 0)
        result = 31 * result + (platformAdId?.hashCode() ?: 0)
        return result
    }
}
