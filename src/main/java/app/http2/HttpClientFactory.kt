/*
 * Builds HTTP clients that cache to disk in the app's cache folder, use one-minute timeouts, never
 * retry after a connection failure and never follow redirects. Interceptors from the caller run
 * first. After them come body logging to Timber, the Chucker interceptor, and an interceptor that
 * can send requests to another backend.
 */
package app.http2

import android.content.Context
import app.http.chucker.ChuckerInterceptor
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * The default cache size is 10 × 1024 × 1024 = 10,485,760 bytes.
 */
class HttpClientFactory(private val context: Context, private val cacheSizeInBytes: Long = (10 * 1024 * 1024).toLong()) {

    private fun createInterceptor() =
        ChuckerInterceptor.ChuckerConfigBuilder(context).build()

    private fun createLoggingInterceptor() =
        HttpLoggingInterceptor(HttpLogger).apply {
            // BODY logs the headers and the full bodies of both requests and responses.
            level = HttpLoggingInterceptor.Level.BODY
        }

    fun createClient(vararg interceptors: Interceptor): OkHttpClient {
        val cacheDir = context.cacheDir
        // Every call creates a new Cache object, and all of them point at the same folder.
        val cache = Cache(cacheDir, cacheSizeInBytes)

        return OkHttpClient.Builder()
            .connectTimeout(1L, TimeUnit.MINUTES)
            .readTimeout(1L, TimeUnit.MINUTES)
            .writeTimeout(1L, TimeUnit.MINUTES)
            .cache(cache)
            .retryOnConnectionFailure(false)
            .followRedirects(false)
            .apply {
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
            }
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(createInterceptor())
            .addInterceptor(createBackendInterceptor())
            .build()
    }

    /**
     * Sends each line from the logging interceptor to Timber.i.
     */
    object HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            timber.log.Timber.i(message)
        }
    }
}

/**
 * The setting "backend.url" (a system property), when given, sends each request to that server
 * instead, keeping the request's path and query.
 */
fun createBackendInterceptor() = Interceptor { chain ->
    val backend = System.getProperty("backend.url")?.toHttpUrlOrNull()
    val request = chain.request()
    // The property is read again on every request, so a value set at runtime applies to later
    // calls; a missing or unparseable value leaves the request unchanged.
    if (backend == null) {
        chain.proceed(request)
    } else {
        // Only the scheme, host and port are replaced, so any path inside the property's URL is
        // ignored and the request keeps its own path and query.
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }
}
