package app.config

interface ContentCallback {
    fun onContent(content: String? = null)
}
