/*
 * Builds the shared Retrofit instance from an HTTP client, a converter factory and a base URL.
 * Other modules then call create on it to get their API interfaces.
 */
package app.di

import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Converter
import retrofit2.Retrofit
import okhttp3.OkHttpClient

class NetworkModule {
    /**
     * Retrofit's baseUrl rejects an endpoint that is not a valid URL with a path ending in '/'.
     * The RxJava2 adapter made with Schedulers.io() subscribes each Rx-typed call on the io
     * scheduler by default.
     */
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        endpoint: String
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
}
