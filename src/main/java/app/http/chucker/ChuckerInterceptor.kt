package app.http.chucker

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [ChuckerInterceptor] passes every request on unchanged.
 * Only [context] is required; the other parameters are accepted and ignored.
 *
 * @param context The application context.
 */
@Suppress("LongParameterList")
public class ChuckerInterceptor(
    context: Context,
    collector: Any? = null,
    maxContentLength: Any? = null,
    headersToRedact: Any? = null,
    alwaysReadResponseBody: Any? = null,
) : Interceptor {

    /**
     * Proceeds with the request unchanged.
     *
     * @param chain The request chain that allows proceeding with the request and response.
     * @return [Response] object containing the server's response.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is forwarded untouched, and the response is returned exactly as received,
        // with nothing recorded.
        val response = chain.proceed(chain.request())

        return response
    }

    /**
     * [ChuckerConfigBuilder] builds a [ChuckerInterceptor] for the given context.
     *
     * @property context The application context passed to the built interceptor.
     */
    public class ChuckerConfigBuilder(private val context: Context) {
        /**
         * Only the context is passed on, so every other constructor parameter stays at its null
         * default.
         */
        public fun build(): ChuckerInterceptor = ChuckerInterceptor(context)
    }
}
