package terms2

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import io.q_2
import oq.h_2
import qq.a_2
import retrofit2.Retrofit
import rp.z_2
import terms.api.TermsService

class TermsApiFactory(
    private val baseURL: String,
    private val scheduler: q_2,
    private val httpClient: z_2
) {

    /**
     * Unknown JSON properties are ignored, so extra response fields do not fail deserialization.
     */
    private val jsonMapper: a_2 by lazy(JsonMapperProvider)
    /**
     * Built once, on the first createTermsService call, and shared by every service created
     * afterwards.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseURL)
            .client(httpClient)
            .addConverterFactory(jsonMapper)
            .addCallAdapterFactory(h_2.d(scheduler))
            .build()
    }

    private object JsonMapperProvider : () -> a_2 {
        override fun invoke(): a_2 {
            return a_2.f(
                jacksonObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            )
        }
    }

    fun createTermsService(): TermsService = retrofit.create(TermsService::class.java)
}
