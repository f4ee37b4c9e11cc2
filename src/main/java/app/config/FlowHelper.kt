package app.config

import adapters.wrap
import config.StringDecoder as StringCipher
import flows.FlowResult
import http.HttpRequest
import kotlin.jvm.internal.Intrinsics
import types.TypeToken

/**
 * Wraps a request into a flow of responses of the given type.
 */
fun <T> catchErrors(
    prefix: String,
    suffix: String,
    responseType: TypeToken<T>,
    body: HttpRequest,
    replyType: TypeToken<T>
): FlowResult<T> {
    Intrinsics.checkNotNullExpressionValue(responseType, StringCipher.decode(prefix, suffix))
    return wrap(body, replyType)
}
