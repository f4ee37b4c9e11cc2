package app.flow

import adapters.toFlow
import app.http.AdCall
import flows.FlowResult
import http.HttpRequest
import types.TypeToken

/** Sends [this] form call and gives its answer as [T] (not in the first commit; called by the wallet manager). */
inline fun <reified T> AdCall.sendRequest(): FlowResult<T> = HttpRequest.form(path, params).toFlow(TypeToken(T::class.java))
