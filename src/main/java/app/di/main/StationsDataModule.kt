package app.di.main

import content.ContentRepository
import content.CountryRepository
import features.FeatureProvider

/** What the map's screens read from the singleton graph (app/di2 B2bModule: its AppComponent's stations and the feature flags). */
interface StationsEntryPoint {
    fun countryRepository(): CountryRepository
    fun contentRepository(): ContentRepository
    fun featureProvider(): FeatureProvider
}
