/*
 * A Dagger factory that builds the holder by handing the module the HTTP client and base URL,
 * fetched from their providers on each get call. The static method lets callers use the module
 * without a factory instance. checkNotNullFromProvides throws if the module returns null.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import user.terms.ScreenResultProviderHolder;

/** Supplies the link repositories' holder from the module, the HTTP client and the identity URL. */
public final class ScreenResultHolderProvider implements Factory<ScreenResultProviderHolder> {
  private final ScreenResultModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<String> baseUrlProvider;

  public ScreenResultHolderProvider(ScreenResultModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ScreenResultProviderHolder get() {
    // Each get call builds a new holder; nothing is cached here.
    return provideResultHolder(module, httpClientProvider.get(), baseUrlProvider.get());
  }

  public static ScreenResultProviderHolder provideResultHolder(ScreenResultModule module, OkHttpClient httpClient,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(module.provideApiFactory(httpClient, baseUrl));
  }
}
