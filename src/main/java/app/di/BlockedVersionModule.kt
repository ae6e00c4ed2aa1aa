/*
 * Builds the blocked-version check in two steps. Retrofit first creates the BlockedVersionApi, and
 * VersionBlockProvider then turns that API into a ValidityStream.
 */
package app.di

import app.version.ValidityStream
import app.version.check.VersionBlockProvider
import retrofit2.Retrofit
import version.api.BlockedVersionApi

class BlockedVersionModule {
    fun provideBlockedVersionRepository(service: BlockedVersionApi): ValidityStream =
        VersionBlockProvider(service).create()

    fun provideBlockedVersionService(retrofit: Retrofit): BlockedVersionApi =
        retrofit.create(BlockedVersionApi::class.java)


}
