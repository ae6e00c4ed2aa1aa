/*
 * Supplies the Jackson ObjectMapper and the Retrofit converter built on it for the network
 * component.
 */
package app.network

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import dagger.Module
import dagger.Provides
import retrofit2.Converter

@Module
internal class JsonModule {

    @Provides
    fun provideConverterFactory(objectMapper: ObjectMapper): Converter.Factory =
        retrofit2.converter.jackson.JacksonConverterFactory.create(objectMapper)

    /**
     * Unknown JSON fields are skipped instead of failing deserialization, and objects with no
     * serializable properties are written as empty JSON rather than throwing.
     */
    @Provides
    fun provideObjectMapper(): ObjectMapper =
        jacksonObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
}
