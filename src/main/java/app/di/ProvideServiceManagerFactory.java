/*
 * Dagger factory for the stations factory. get() resolves the stations service first and the
 * context second, then passes both through the static provideServiceManager to the module.
 */
package app.di;

import android.content.Context;

import stations.StationsFactory;
import stations.service.StationsService;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideServiceManagerFactory implements Factory<StationsFactory> {
  private final StationsModule module;

  private final Provider<StationsService> serviceProvider;

  private final Provider<Context> contextProvider;

  public ProvideServiceManagerFactory(StationsModule module, Provider<StationsService> serviceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StationsFactory get() {
    return provideServiceManager(module, serviceProvider.get(), contextProvider.get());
  }

  public static StationsFactory provideServiceManager(StationsModule instance,
      StationsService service, Context context) {
    // Forwards both arguments unchanged; a null result throws a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStationsFactory(service, context));
  }
}
