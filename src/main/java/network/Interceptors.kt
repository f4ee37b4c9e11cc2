package network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** OkHttp interceptors of the app's clients. */
object Interceptors {

    /** Logs each call's method, URL, answer code and time taken. */
    class LoggingInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Timed around proceed, so the figure covers the rest of the chain up to the response,
            // not the reading of its body.
            val start = System.nanoTime()
            val response = chain.proceed(request)
            // Integer division gives whole milliseconds, so 2,500,000 ns shows as 2 ms.
            Log.d("Http", request.method + " " + request.url + " -> " + response.code +
                " (" + (System.nanoTime() - start) / 1_000_000 + " ms)")
            return response
        }
    }
}
