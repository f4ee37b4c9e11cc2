package network

import http.HttpRequest

/** Builds a form-parameter call to [api] on the app's server. */
class RequestBuilder private constructor(private val api: String) {

    /**
     * Returns this builder unchanged, so chaining it adds nothing to the request.
     */
    fun withDefaults(): RequestBuilder = this

    fun build(params: Map<String, Any>): HttpRequest = HttpRequest.form(api, params)

    companion object {
        fun forApi(api: String): RequestBuilder = RequestBuilder(api)

        // Passes null as the second argument, unlike the form requests that build makes.
        fun newRequest(uri: String): HttpRequest = HttpRequest(uri, null)
    }
}
