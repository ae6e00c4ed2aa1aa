package app.di.network

import app.network.client.HttpClient
import app.network.retrofit.CallAdapterFactory
import app.rx.IoScheduler
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitModule {

    fun provideRetrofit(
        okHttpClient: HttpClient,
        converterFactory: Converter.Factory,
        endpoint: String
    ): Retrofit {
        val retrofit = Retrofit.Builder().apply {
            // Retrofit throws IllegalArgumentException if a base URL with a path does not end in
            // "/".
            baseUrl(endpoint)
            client(okHttpClient)
            addConverterFactory(converterFactory)
            // IoScheduler is handed to the call adapter factory, so every service from this
            // Retrofit shares it.
            addCallAdapterFactory(CallAdapterFactory.createWithScheduler(IoScheduler.scheduler()))
        }.build()
        return retrofit
    }

}
