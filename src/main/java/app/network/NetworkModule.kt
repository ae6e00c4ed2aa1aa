package app.network

import app.carwash2.CarWashOrderService
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import rp.z_2

@Module
internal class NetworkModule {

    /**
     * Unscoped, so each injection of Retrofit builds a new instance.
     */
    @Provides
    fun provideRetrofit(
        okHttpClient: z_2,
        converterFactory: Converter.Factory,
        mobileBackendBaseUrl: String
    ): Retrofit = Retrofit.Builder()
        .baseUrl(mobileBackendBaseUrl)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(oq.h_2.d(ep.a_2.c()))
        .client(okHttpClient)
        .build()

    /**
     * Every call creates a fresh service on a fresh Retrofit.
     */
    @Provides
    fun providePaymentService(retrofit: Retrofit): CarWashOrderService =
        retrofit.create(CarWashOrderService::class.java)
}
