package app.service

class DataPayload(
    val dataString: String?,
) {
}
