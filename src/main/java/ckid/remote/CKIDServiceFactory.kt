/*
 * Builds the client for the CKIDService API. The configuration supplies the base URL and the
 * caller supplies the OkHttp client. createService asks createRetrofit for a Retrofit instance,
 * which uses a Jackson converter and an RxJava2 adapter. Each call to createService builds a new
 * Retrofit instance.
 */
package ckid.remote

import com.dorronex.ckidapi.remote.api.CKIDService
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.Retrofit.Builder
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

class CKIDServiceFactory(
        private val configuration: CKIDServiceConfiguration,
        private val httpClient: OkHttpClient) {

    /**
     * Unknown JSON fields are ignored rather than failing, so extra server fields do not break
     * parsing.
     */
    private fun createConverterFactory(): Converter.Factory {
        return JacksonConverterFactory.create(
                jacksonObjectMapper()
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false))
    }

    private fun createRetrofit(): Retrofit {
        return Builder()
                .baseUrl(configuration.apiUrl())
                .client(httpClient)
                .addConverterFactory(createConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }

    fun createService(): CKIDService = createRetrofit().create(CKIDService::class.java)

}
