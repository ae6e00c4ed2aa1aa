/*
 * Builds the Retrofit implementation of TermsApi for a base URL. It uses the given OkHttp client,
 * Jackson for JSON, and RxJava 2 call adapters bound to the given scheduler.
 */
package terms2

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import io.reactivex.Scheduler
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import terms.api.TermsApi

class TermsApiFactory(
    private val baseURL: String,
    private val scheduler: Scheduler,
    private val httpClient: OkHttpClient
) {

    /**
     * Both lazy properties defer construction until createTermsService is first called. The same
     * Retrofit instance is then reused by later calls.
     */
    private val jsonMapper: JacksonConverterFactory by lazy(JsonMapperProvider)
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseURL)
            .client(httpClient)
            .addConverterFactory(jsonMapper)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            .build()
    }

    private object JsonMapperProvider : () -> JacksonConverterFactory {
        override fun invoke(): JacksonConverterFactory {
            // Unknown JSON fields in responses are ignored instead of failing deserialization.
            return JacksonConverterFactory.create(
                jacksonObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            )
        }
    }

    fun createTermsService(): TermsApi = retrofit.create(TermsApi::class.java)
}
