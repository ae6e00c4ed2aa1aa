/*
 * Supplies the MarketingConsentIdProvider from TermsAndConditionsModule's
 * provideTermsAndConditionsIdProvider. It takes no other dependency, and each get calls the module
 * again and throws NullPointerException on a null result.
 */
package app.di.providers2;

import consent.domain.MarketingConsentIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryProviderFactory implements Factory<MarketingConsentIdProvider> {
  private final TermsAndConditionsModule module;

  public SecondaryProviderFactory(TermsAndConditionsModule module) {
    this.module = module;
  }

  @Override
  public MarketingConsentIdProvider get() {
    return create(module);
  }

  public static MarketingConsentIdProvider create(TermsAndConditionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTermsAndConditionsIdProvider());
  }
}
