package adapters

import flows.FlowResult
import http.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import types.TypeToken

/** Sends the request on the IO dispatcher and gives its answer read as [type]; failures go down the flow. */
fun <T> wrap(body: HttpRequest, type: TypeToken<T>): FlowResult<T> = flow {
    // Runs only when collected, on the IO dispatcher given by flowOn below.
    val bytes = body.execute()
    // Strings are read as UTF-8; any other type needs a static parseFrom(ByteArray), else
    // reflection throws into the flow.
    @Suppress("UNCHECKED_CAST")
    val value = if (type.type == String::class.java) String(bytes, Charsets.UTF_8) as T
    else type.type.getMethod("parseFrom", ByteArray::class.java).invoke(null, bytes) as T
    emit(value)
}.flowOn(Dispatchers.IO)

fun <T> HttpRequest.toFlow(type: TypeToken<T>): FlowResult<T> = wrap(this, type)
