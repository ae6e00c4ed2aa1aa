/*
 * Builds a ScreenResultProviderHolder as a LinkRepositoryFactory configured with the given base
 * URL and OkHttp client. It then exposes the holder's provider wrapped in
 * FallbackDradeNorProvider.
 */
package network.di

import ckid.remote.CKIDServiceConfiguration
import ckid.repository.LinkRepositoryFactory
import okhttp3.OkHttpClient
import support.FallbackDradeNorProvider
import user.terms.ScreenResultProvider
import user.terms.ScreenResultProviderHolder

class ScreenResultModule {

    /**
     * The base URL reaches CKIDServiceConfiguration unchanged.
     */
    fun provideApiFactory(okHttpClient: OkHttpClient, baseUrl: String): ScreenResultProviderHolder {
        return LinkRepositoryFactory(
            CKIDServiceConfiguration(baseUrl = baseUrl),
            okHttpClient
        )
    }

    fun provideApiService(factory: ScreenResultProviderHolder): ScreenResultProvider {
        // The holder's provider is wrapped in FallbackDradeNorProvider.
        return FallbackDradeNorProvider(factory.getResultProvider())
    }
}
