package app.di.providers2;

import termsconditions.TermsAndConditionsInteractor;

import terms.TermsRepository;

import http.HttpClient;

import wn.c_2;
import wn.e_2;

/**
 * Supplies a TermsAndConditionsInteractor, built by the module's
 * provideTermsAndConditionsRepository method from a repository and an HTTP client.
 */
public final class PrimaryProviderFactory implements c_2<TermsAndConditionsInteractor> {
  private final TermsAndConditionsModule module;

  private final c_2<TermsRepository> termsRepositoryProvider;

  private final c_2<HttpClient> httpClientProvider;

  public PrimaryProviderFactory(TermsAndConditionsModule module,
      c_2<TermsRepository> termsRepositoryProvider,
      c_2<HttpClient> httpClientProvider) {
    this.module = module;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Each call reads fresh values from both provider fields and passes them to create.
   */
  @Override
  public TermsAndConditionsInteractor get() {
    return create(module, termsRepositoryProvider.get(), httpClientProvider.get());
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static TermsAndConditionsInteractor create(TermsAndConditionsModule module,
      TermsRepository termsRepository, HttpClient httpClient) {
    return e_2.e(module.provideTermsAndConditionsRepository(termsRepository, httpClient));
  }
}
