package http

import com.google.protobuf.Any
import com.google.protobuf.MessageLite
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * One call to the app's server: [baseUrl] + path, sent as a protobuf message (wrapped in an Any that
 * names its type), as form parameters, or with no body. [execute] gives the answer's bytes.
 */
class HttpRequest(val path: String, val body: RequestBody?) {

    fun execute(): ByteArray {
        val builder = Request.Builder().url(baseUrl + path)
        if (body != null) builder.post(body)
        // use closes the response, so the body is read inside the block. A non-2xx answer becomes
        // IOException, e.g. "HTTP 404".
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            return response.body!!.bytes()
        }
    }

    companion object {
        /** The server's address; tests and the start command point it at the stand-in. */
        @JvmStatic
        var baseUrl: String = ""

        /**
         * One shared client, built on first use, so every request shares its connection pool.
         */
        val client: OkHttpClient by lazy { OkHttpClient() }

        fun proto(path: String, message: MessageLite): HttpRequest {
            // canonicalName joins nested classes with dots, e.g. a.B.C, not a.B$C.
            val packed = Any.newBuilder()
                .setTypeUrl("type.googleapis.com/" + message.javaClass.canonicalName)
                .setValue(message.toByteString())
                .build()
            return HttpRequest(path, packed.toByteArray().toRequestBody("application/x-protobuf".toMediaType()))
        }

        fun form(path: String, params: Map<String, kotlin.Any?>): HttpRequest {
            val form = FormBody.Builder()
            // A null value is sent as the text "null". Fields follow the map's iteration order.
            params.forEach { (key, value) -> form.add(key, value.toString()) }
            return HttpRequest(path, form.build())
        }
    }
}
