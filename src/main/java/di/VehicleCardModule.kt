package di

import app.di.NetworkModule
import app.di.network.CardDetailsModule
import app.di.network.VehiclesModule
import app.http2.createBackendInterceptor
import app.network.JsonModule
import business.card.CardDataApi
import carddetails2.CardDetailsRepository
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import vehicle.VehicleApi
import vehicle.VehicleRepository
import javax.inject.Singleton

/**
 * The processing backend's vehicle and fuel-card APIs (A19, A18) and their repositories, through the
 * app's own VehiclesModule and CardDetailsModule.
 */
@Module
class VehicleCardModule {

    @Provides
    @Singleton
    fun provideVehicleApi(): VehicleApi =
        VehiclesModule().provideVehiclesService(processingRetrofit())

    @Provides
    fun provideVehicleRepository(api: VehicleApi): VehicleRepository =
        VehiclesModule().provideVehiclesRepository(api)

    @Provides
    @Singleton
    fun provideCardDataApi(): CardDataApi =
        CardDetailsModule().provideCardDetailsService(processingRetrofit())

    @Provides
    fun provideCardDetailsRepository(api: CardDataApi): CardDetailsRepository =
        CardDetailsModule().provideCardDetailsRepository(api)

    private fun processingRetrofit(): Retrofit {
        val json = JsonModule()
        return NetworkModule().provideRetrofit(
            OkHttpClient.Builder().addInterceptor(createBackendInterceptor()).build(),
            json.provideConverterFactory(json.provideObjectMapper()),
            PROCESSING_URL
        )
    }

    private companion object {
        const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"
    }
}
