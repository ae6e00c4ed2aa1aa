/*
 * Assembles a Retrofit client from an injected OkHttpClient, converter factory and base URL
 * string.
 */
package app.di.network

import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.scheduler.IoScheduler
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitModule {

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        endpoint: String
    ): Retrofit {
        val retrofit = Retrofit.Builder().apply {
            // Retrofit throws IllegalArgumentException here if the endpoint is not a valid HTTP
            // URL or if its path does not end in '/'.
            baseUrl(endpoint)
            client(okHttpClient)
            addConverterFactory(converterFactory)
            // Service methods return RxJava 2 types that subscribe on IoScheduler.io() by default,
            // so callers do not need to add subscribeOn.
            addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(IoScheduler.io()))
        }.build()
        return retrofit
    }

}
