/*
 * Wires the stations stack. provideStationsService builds a StationsService with the io scheduler
 * and the given base URL, and provideStationsFactory pairs that service with a Context. The two
 * repository providers then take a ContentRepository and a CountryRepository from the factory.
 * Because of this, the providers must be used in the order service, factory, repositories.
 */
package app.di

import android.content.Context
import content.ContentRepository
import content.CountryRepository
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import stations.StationsFactory
import stations.service.StationsService
import stations.service.StationsServiceBuilder

class StationsModule {
    fun provideNearbyStations(factory: StationsFactory): ContentRepository {
        return factory.contentRepository()
    }

    fun provideFavouriteStations(factory: StationsFactory): CountryRepository {
        return factory.countryRepository()
    }

    fun provideStationsFactory(stationsService: StationsService, context: Context): StationsFactory {
        return StationsFactory(stationsService, context)
    }

    fun provideStationsService(baseUrl: String, okHttpClient: OkHttpClient): StationsService {
        return StationsServiceBuilder(Schedulers.io(), baseUrl)
                .build(okHttpClient)
    }
}
