/*
 * Helpers for building type tokens, picking a lifecycle coroutine scope and wrapping an
 * HttpRequest into a typed FlowResult.
 */
package app.config

import adapters.wrap
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import flows.FlowResult
import http.HttpRequest
import types.TypeToken

/** The request helpers the screens call around [catchErrors]. */
fun <T> typeTokenOf(type: Class<T>): TypeToken<T> = TypeToken(type)

fun lifecycleScopeOf(prefix: String, suffix: String, owner: LifecycleOwner, scopeOwner: LifecycleOwner): LifecycleCoroutineScope =
    scopeOwner.lifecycleScope

fun LifecycleOwner.lifecycleScopeOf(): LifecycleCoroutineScope = lifecycleScope

/**
 * reified T lets T::class.java supply the token, so callers write catchErrors<Foo>() with no type
 * argument.
 */
inline fun <reified T> HttpRequest.catchErrors(): FlowResult<T> = wrap(this, TypeToken(T::class.java))
