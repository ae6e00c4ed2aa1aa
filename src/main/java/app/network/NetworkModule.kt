/*
 * Builds the Retrofit instance for the mobile backend and creates the car wash order service from
 * it.
 */
package app.network

import app.carwash2.CarWashOrderService
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import okhttp3.OkHttpClient

@Module
internal class NetworkModule {

    /**
     * The base URL is the String bound in the component builder. Rx calls subscribe on the IO
     * scheduler unless callers choose another.
     */
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        mobileBackendBaseUrl: String
    ): Retrofit = Retrofit.Builder()
        .baseUrl(mobileBackendBaseUrl)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
        .client(okHttpClient)
        .build()

    @Provides
    fun providePaymentService(retrofit: Retrofit): CarWashOrderService =
        retrofit.create(CarWashOrderService::class.java)
}
