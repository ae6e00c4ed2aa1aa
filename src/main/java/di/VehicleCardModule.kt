package di

import app.di.NetworkModule
import app.di.network.CardDetailsModule
import app.di.network.VehiclesModule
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
    fun provideVehicleApi(client: OkHttpClient): VehicleApi =
        VehiclesModule().provideVehiclesService(processingRetrofit(client))

    @Provides
    fun provideVehicleRepository(api: VehicleApi): VehicleRepository =
        VehiclesModule().provideVehiclesRepository(api)

    @Provides
    @Singleton
    fun provideCardDataApi(client: OkHttpClient): CardDataApi =
        CardDetailsModule().provideCardDetailsService(processingRetrofit(client))

    @Provides
    fun provideCardDetailsRepository(api: CardDataApi): CardDetailsRepository =
        CardDetailsModule().provideCardDetailsRepository(api)

    /** On the app's one HTTP client (B2bInterimModule), as B2bModule's AppComponent makes them. */
    private fun processingRetrofit(client: OkHttpClient): Retrofit {
        val json = JsonModule()
        return NetworkModule().provideRetrofit(
            client,
            json.provideConverterFactory(json.provideObjectMapper()),
            PROCESSING_URL
        )
    }

    private companion object {
        const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"
    }
}
