package app.service

class TextPayload(
    val dataString: String?,
) {
}
