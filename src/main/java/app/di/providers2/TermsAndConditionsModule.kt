/*
 * Builds the terms repository from a terms client and a user info repository that uses the given
 * HTTP client. Also supplies the consent id provider.
 */
package app.di.providers2

import app.terms2.TermsRepository as TermsAndConsentsRepository
import app.terms2.TermsRepository as TermsAndConsentsRepositoryImpl
import consent.domain.MarketingConsentIdProvider
import ckid.remote.CKIDServiceConfiguration as IdentityServiceConfiguration
import ckid.repository.UserInfoRepositoryFactory
import okhttp3.OkHttpClient
import terms.TermsRepository

class TermsAndConditionsModule {
    fun provideTermsAndConditionsRepository(
        termsAndConditionsClient: TermsRepository,
        okHttpClient: OkHttpClient
    ): TermsAndConsentsRepository {

        // Each call builds a new service configuration and a new user info repository, both
        // pointed at a fixed base address.
        val serviceConfiguration = IdentityServiceConfiguration("https://id.example/")
        val userInfoRepositoryFactory = UserInfoRepositoryFactory(serviceConfiguration, okHttpClient)

        return TermsAndConsentsRepositoryImpl(termsAndConditionsClient, userInfoRepositoryFactory.createUserInfoRepository())
    }

    /**
     * Returns a new provider on every call; the id it gives back never changes.
     */
    fun provideTermsAndConditionsIdProvider(): MarketingConsentIdProvider {
        return TermsAndConditionsIdProvider()
    }
}
