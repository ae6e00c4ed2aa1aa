/*
 * Builds a LinkRepository with a freshly created service and new mapper instances each time a
 * provider is asked for.
 */
package ckid.repository

import ckid.remote.CKIDServiceConfiguration
import ckid.remote.CKIDServiceFactory
import okhttp3.OkHttpClient
import user.terms.ScreenResultProvider
import user.terms.ScreenResultProviderHolder

class LinkRepositoryFactory(
    private val configuration: CKIDServiceConfiguration,
    private val httpClient: OkHttpClient
) : ScreenResultProviderHolder {

    /**
     * Nothing is cached: each call makes a new service from the stored configuration and HTTP
     * client.
     */
    override fun getResultProvider(): ScreenResultProvider {
        return LinkRepository(
            CKIDServiceFactory(configuration, httpClient).createService(),
            ApiErrorMapper(),
            DradeNorMapper(),
            TermsLinkMapper()
        )
    }
}
