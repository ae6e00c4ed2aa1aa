package ckid.repository

import ckid.remote.CKIDServiceConfiguration
import ckid.remote.CKIDServiceFactory
import rp.z_2
import user.terms.ScreenResultProvider
import user.terms.ScreenResultProviderHolder

class LinkRepositoryFactory(
    private val configuration: CKIDServiceConfiguration,
    private val httpClient: z_2
) : ScreenResultProviderHolder {

    /**
     * Returns a fresh repository and service on every call, so callers should hold onto the
     * result.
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
