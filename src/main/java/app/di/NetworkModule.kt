package app.di

import ep.a_2
import oq.h_2
import retrofit2.Converter
import retrofit2.Retrofit
import rp.z_2

class NetworkModule {
    /**
     * Retrofit's builder throws if endpoint is not a valid HTTP URL. An endpoint with a path must
     * end with '/'.
     */
    fun provideRetrofit(
        okHttpClient: z_2,
        converterFactory: Converter.Factory,
        endpoint: String
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(h_2.d(a_2.c()))
            .build()
}
