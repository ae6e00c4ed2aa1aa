/*
 * Supplies the Jackson mapper and the Retrofit converter built from it.
 */
package app.network2

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import retrofit2.converter.jackson.JacksonConverterFactory

fun converterFactory(): JacksonConverterFactory {
    return JacksonConverterFactory.create(objectMapper())
}

fun objectMapper() : ObjectMapper {
    // Unknown JSON properties are ignored instead of failing deserialization, so extra server
    // fields don't break parsing.
    return jacksonObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
}
