/*
 * Dagger factory for the stations service. get() resolves the session token string and then the
 * HTTP client from their providers on every call, and passes them through the static
 * provideSession.
 */
package app.di;

import okhttp3.OkHttpClient;
import stations.service.StationsService;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory<StationsService> {
  private final StationsModule module;

  private final Provider<String> sessionTokenProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ProvideSessionFactory(StationsModule module, Provider<String> sessionTokenProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.sessionTokenProvider = sessionTokenProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public StationsService get() {
    return provideSession(module, sessionTokenProvider.get(), clientProvider.get());
  }

  public static StationsService provideSession(StationsModule instance, String sessionToken,
      OkHttpClient client) {
    // Arguments go to the module unchanged and in the same order; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStationsService(sessionToken, client));
  }
}
