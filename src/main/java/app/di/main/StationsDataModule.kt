package app.di.main

import android.content.Context
import app.di.StationsModule
import content.ContentRepository
import content.CountryRepository
import dagger.Module
import dagger.Provides
import features.FeatureProvider
import features.FeatureProviderImpl
import javax.inject.Singleton
import okhttp3.OkHttpClient
import stations.StationsFactory

/**
 * The stations map's data in the app's singleton graph: the station-search service on the processing URL
 * and the two repositories that StationsModule takes from one StationsFactory, and the feature flags.
 */
@Module
object StationsDataModule {

    private const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"

    private val stationsModule = StationsModule()

    @Provides
    @Singleton
    fun provideStationsFactory(context: Context, okHttpClient: OkHttpClient): StationsFactory =
        stationsModule.provideStationsFactory(
            stationsModule.provideStationsService(PROCESSING_URL, okHttpClient),
            context
        )

    @Provides
    @Singleton
    fun provideCountryRepository(factory: StationsFactory): CountryRepository =
        stationsModule.provideFavouriteStations(factory)

    @Provides
    @Singleton
    fun provideContentRepository(factory: StationsFactory): ContentRepository =
        stationsModule.provideNearbyStations(factory)

    @Provides
    fun provideFeatureProvider(): FeatureProvider = FeatureProviderImpl()
}

/** What the map's screens read from the singleton graph. */
interface StationsEntryPoint {
    fun countryRepository(): CountryRepository
    fun contentRepository(): ContentRepository
    fun featureProvider(): FeatureProvider
}
