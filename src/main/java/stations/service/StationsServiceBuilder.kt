/*
 * Builds a dedicated Retrofit for the station-search API. Its Rx adapter subscribes each call on
 * the given scheduler, and its Jackson mapper ignores JSON fields that the models lack.
 */
package stations.service

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import io.reactivex.Scheduler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Builds the StationsService on its own Retrofit: calls run on the given scheduler, JSON through Jackson.
 */
class StationsServiceBuilder(private val scheduler: Scheduler, private val baseUrl: String) {

    /**
     * Each call builds a new Retrofit and service. Retrofit rejects a baseUrl whose path does not
     * end in "/". Without FAIL_ON_UNKNOWN_PROPERTIES set to false, an extra server field would
     * fail the whole response.
     */
    fun build(okHttpClient: OkHttpClient): StationsService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            .addConverterFactory(
                JacksonConverterFactory.create(
                    jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                )
            )
            .build()
            .create(StationsService::class.java)
}
