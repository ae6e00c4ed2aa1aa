/*
 * Supplies Jackson for JSON: an ObjectMapper that tolerates unknown properties, and a Retrofit
 * converter factory built on whichever ObjectMapper is passed in.
 */
package app.di8

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import retrofit2.Converter

class JsonModule {
  fun provideRetrofitFactory(objectMapper: ObjectMapper): Converter.Factory =
      retrofit2.converter.jackson.JacksonConverterFactory.create(objectMapper)

  fun provideObjectMapper(): ObjectMapper =
      jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
}
