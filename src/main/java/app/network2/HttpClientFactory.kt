package app.network2

import app.auth5.AppIdentification
import app.auth6.AppHeaderInterceptor
import app.network.pinning.PinningConfiguration
import app.network.pinning.applyPinning
import okhttp3.logging.HttpLoggingInterceptor
import logging.ErrorLog
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpClientFactory() {

    private fun createLoggingInterceptor() : HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor(HttpLogger())
        logger.level = HttpLoggingInterceptor.Level.BODY
        return logger
    }

    class HttpLogger :HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            ErrorLog.log(message)
        }
    }

    /**
     * The setting "backend.url" (a system property), when given, sends each request to that server
     * instead, keeping the request's path and query, as app.http2.HttpClientFactory does.
     */
    private fun createBackendInterceptor() = Interceptor { chain ->
        val backend = System.getProperty("backend.url")?.toHttpUrlOrNull()
        val request = chain.request()
        if (backend == null) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    fun createHttpClient(appIdentification: AppIdentification, pinningConfiguration: PinningConfiguration?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.applyPinning(pinningConfiguration)
        builder.connectTimeout(1, TimeUnit.MINUTES)
        builder.readTimeout(1, TimeUnit.MINUTES)
        builder.addInterceptor(AppHeaderInterceptor(appIdentification))
        builder.addInterceptor(createLoggingInterceptor())
        builder.addInterceptor(createBackendInterceptor())
        return builder.build()
    }
}
