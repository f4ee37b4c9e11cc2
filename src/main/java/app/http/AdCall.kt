package app.http

/** A form call to the app's server (not in the first commit): [create] with the path, [addParam] per field, sent by `app.flow.sendRequest`. */
class AdCall private constructor(val path: String) {

    /**
     * LinkedHashMap keeps addParam order; a repeated key overwrites its value in place.
     */
    val params = LinkedHashMap<String, Any?>()

    fun addParam(key: String, value: Any?): AdCall = apply { params[key] = value }

    companion object {
        fun create(path: String): AdCall = AdCall(path)
    }
}
