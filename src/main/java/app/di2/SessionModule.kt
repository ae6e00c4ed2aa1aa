/*
 * Binds TermsProvider to a TermsProviderImpl over the request factory of the singleton
 * ServiceComponents. The binding is unscoped, so each injection builds a new provider.
 */
package app.di2

import androidx.compose.runtime.internal.StabilityInferred
import app.terms2.TermsProvider
import app.terms2.TermsProviderImpl
import config.ServiceComponents
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
object SessionModule {
    @Provides
    fun provideProfileFactory(authentication: ServiceComponents): TermsProvider {
        return TermsProviderImpl(userTerms = authentication.getRequestFactory())
    }
}
