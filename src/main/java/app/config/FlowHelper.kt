package app.config

import adapters.wrap
import crypto.StringCipher
import flows.FlowResult
import http.HttpRequest
import kotlin.jvm.internal.Intrinsics
import types.TypeToken

/**
 * Wraps a request into a flow of responses of the given type.
 */
fun catchErrors(
    prefix: String,
    suffix: String,
    responseType: TypeToken,
    body: HttpRequest,
    replyType: TypeToken
): FlowResult {
    Intrinsics.checkNotNullExpressionValue(responseType, StringCipher.decrypt(prefix, suffix))
    return wrap(body, replyType)
}
