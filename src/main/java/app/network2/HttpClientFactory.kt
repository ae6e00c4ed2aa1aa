/*
 * Builds the OkHttp client for backend calls: it applies the given pinning configuration, which
 * may be null, sets one-minute connect and read timeouts, and adds three application interceptors.
 * OkHttp runs them in the order added, so requests pass through AppHeaderInterceptor, then the
 * logger, then the backend interceptor.
 */
package app.network2

import app.auth5.AppIdentification
import app.auth6.AppHeaderInterceptor
import app.http2.createBackendInterceptor
import app.network.pinning.PinningConfiguration
import app.network.pinning.applyPinning
import okhttp3.logging.HttpLoggingInterceptor
import logging.ErrorLog
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpClientFactory() {

    private fun createLoggingInterceptor() : HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // BASIC logs only request and response lines, not headers or bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return loggingInterceptor
    }

    class HttpLogger :HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Sends each logged line to ErrorLog.
            ErrorLog.log(message)
        }
    }

    fun createHttpClient(appIdentification: AppIdentification, pinningConfiguration: PinningConfiguration?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.applyPinning(pinningConfiguration)
        builder.connectTimeout(1, TimeUnit.MINUTES)
        builder.readTimeout(1, TimeUnit.MINUTES)
        builder.addInterceptor(AppHeaderInterceptor(appIdentification))
        // The logger sits after AppHeaderInterceptor and before the backend interceptor, so it
        // records the request as it is after the first one and before the last one.
        builder.addInterceptor(createLoggingInterceptor())
        builder.addInterceptor(createBackendInterceptor())
        return builder.build()
    }
}
