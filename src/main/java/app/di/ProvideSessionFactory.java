package app.di;

import okhttp3.OkHttpClient;
import stations.service.StationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory<StationsService> {
  /**
   * The token and client are forwarded unchanged, in this order, to the module.
   */
  public static StationsService provideSession(StationsModule instance, String sessionToken,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideStationsService(sessionToken, client));
  }
}
