package app.di.providers2;

import consent.domain.MarketingConsentIdProvider;

import wn.c_2;
import wn.e_2;

/**
 * Supplies a MarketingConsentIdProvider from the module alone. It has no other dependencies.
 */
public final class SecondaryProviderFactory implements c_2<MarketingConsentIdProvider> {
  private final TermsAndConditionsModule module;

  public SecondaryProviderFactory(TermsAndConditionsModule module) {
    this.module = module;
  }

  @Override
  public MarketingConsentIdProvider get() {
    return create(module);
  }

  /**
   * Gives the same result as get and can be called without an instance.
   */
  public static MarketingConsentIdProvider create(TermsAndConditionsModule module) {
    return e_2.e(module.provideTermsAndConditionsIdProvider());
  }
}
