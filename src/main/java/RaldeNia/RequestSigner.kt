package RaldeNia

import adapters.wrap
import com.google.protobuf.MessageLite
import flows.FlowResult
import http.HttpRequest
import okio.ByteString.Companion.decodeBase64
import types.TypeToken

/** Builds the app's protobuf calls to its server and sends them as flows of the answer. */
object RequestSigner {

    val instance: RequestSigner get() = this

    fun sendRequest(path: String, body: MessageLite): HttpRequest = HttpRequest.proto(path, body)

    /**
     * Builds the same request as sendRequest; no signature is added here.
     */
    fun signRequest(path: String, body: MessageLite): HttpRequest = HttpRequest.proto(path, body)

    /**
     * reified Resp lets the answer's class reach wrap's TypeToken at run time.
     */
    inline fun <reified Req : MessageLite, reified Resp> sendRequest(path: String, body: Req): FlowResult<Resp> =
        wrap(HttpRequest.proto(path, body), TypeToken(Resp::class.java))

    /** The text of a content answer (Base64 of UTF-8 text). */
    fun signContent(content: String): String = content.decodeBase64()?.utf8() ?: ""
}
