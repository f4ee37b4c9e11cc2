package app.model

data class DeepLinkAd(
    private val deepLink: String,
    private val coverUrl: String,
    private val linkUrl: String,
    private val channel: String,
    private val taskId: String,
) {

    fun getDeepLinkValue(): String {
        return deepLink
    }

    fun getCoverUrlValue(): String {
        return coverUrl
    }

    fun getLinkUrlValue(): String {
        return linkUrl
    }

    fun getChannelValue(): String {
        return channel
    }

    fun getTaskIdValue(): String {
        return taskId
    }
}
