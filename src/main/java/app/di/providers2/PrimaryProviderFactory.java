/*
 * Supplies app.terms2.TermsRepository from TermsAndConditionsModule's
 * provideTermsAndConditionsRepository. That method takes a terms.TermsRepository and an
 * OkHttpClient, both resolved from their factories on every get.
 */
package app.di.providers2;

import terms.TermsRepository;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Two types share the name TermsRepository here. The imported terms one is the input, and the
 * app.terms2 one is the result, so the result type is written out in full.
 */
public final class PrimaryProviderFactory implements Factory<app.terms2.TermsRepository> {
  private final TermsAndConditionsModule module;

  private final Factory<TermsRepository> termsRepositoryProvider;

  private final Factory<OkHttpClient> httpClientProvider;

  public PrimaryProviderFactory(TermsAndConditionsModule module,
      Factory<TermsRepository> termsRepositoryProvider,
      Factory<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public app.terms2.TermsRepository get() {
    return create(module, termsRepositoryProvider.get(), httpClientProvider.get());
  }

  /**
   * A null returned by the module throws NullPointerException.
   */
  public static app.terms2.TermsRepository create(TermsAndConditionsModule module,
      TermsRepository termsRepository, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideTermsAndConditionsRepository(termsRepository, httpClient));
  }
}
