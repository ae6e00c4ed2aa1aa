/*
 * Builds, on first use, a Retrofit client for RegistrationApi. The first registrationService call
 * triggers the lazy chain: retrofit needs okHttpClient and converterFactory, and okHttpClient
 * needs requestChecker. The HTTP client has one-minute timeouts, optional pinning, a backend
 * interceptor, request signing and BASIC logging into ErrorLog. Responses are parsed with Jackson,
 * and calls are turned into RxJava 2 types subscribed on the given scheduler.
 */
package app.registration2

import app.network.pinning.PinningConfiguration
import app.network.pinning.applyPinning
import app.http2.createBackendInterceptor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import logging.ErrorLog
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import registration2.RegistrationApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import signing.RequestChecker
import signing.RequestSigner
import signing.SignatureInterceptor
import signing.SignatureProvider

class RegistrationApiProvider(
    private val baseURL: String,
    private val scheduler: Scheduler,
    private val signatureProvider: SignatureProvider,
    private val requestSigner: RequestSigner,
    private val pinningConfiguration: PinningConfiguration?
) {

    private val requestChecker by lazy {
        object : RequestChecker {
            override fun shouldSign(request: Request): Boolean {
                // The test is a substring match on the whole URL, so a path such as
                // .../register/init?x=1 is signed while .../register/confirm is not.
                return request.url.toString().contains("register/init")
            }
        }
    }

    private val okHttpClient: OkHttpClient by lazy {
        // OkHttp runs application interceptors in the order added, so the logger sees the request
        // after the backend and signature interceptors have changed it.
        OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .applyPinning(pinningConfiguration)
            .addInterceptor(createBackendInterceptor())
            .addInterceptor(
                SignatureInterceptor(
                    signatureProvider = signatureProvider,
                    requestSigner = requestSigner,
                    checker = requestChecker
                )
            )
            .addInterceptor(
                HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        // BASIC level sends only request and response lines, without headers or
                        // bodies, to ErrorLog.
                        ErrorLog.log(message)
                    }
                }).apply { level = HttpLoggingInterceptor.Level.BASIC }
            )
            .build()
    }

    /**
     * Unknown JSON fields are skipped instead of failing deserialization.
     */
    private val converterFactory: JacksonConverterFactory by lazy {
        JacksonConverterFactory.create(
            jacksonObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        )
    }

    private val retrofit: Retrofit by lazy {
        // Retrofit rejects a base URL whose path does not end with a slash.
        Retrofit.Builder()
            .baseUrl(baseURL)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            .build()
    }

    fun registrationService(): RegistrationApi {
        // Each call creates a new proxy, but all proxies share the one lazily built client and
        // converter.
        return retrofit.create(RegistrationApi::class.java)
    }
}
