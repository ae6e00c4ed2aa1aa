/*
 * Builds the Kotlin-aware Jackson ObjectMapper and wraps it in a Retrofit converter factory, both
 * @Reusable. The mapper skips JSON properties that have no matching field and serializes objects
 * without properties instead of failing.
 */
package payment.di

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Converter
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class JacksonModule {

  @Provides
  @Reusable
  fun provideConverterFactory(objectMapper: ObjectMapper): Converter.Factory =
      JacksonConverterFactory.create(objectMapper)

  @Provides
  @Reusable
  fun provideObjectMapper(): ObjectMapper {
    return jacksonObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
  }

}
