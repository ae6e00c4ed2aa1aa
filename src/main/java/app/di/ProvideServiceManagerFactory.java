package app.di;

import android.content.Context;

import stations.StationsFactory;
import stations.service.StationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceManagerFactory implements Factory<StationsFactory> {
  /**
   * The service and context are forwarded unchanged, in this order, to provideStationsFactory.
   */
  public static StationsFactory provideServiceManager(StationsModule instance,
      StationsService service, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStationsFactory(service, context));
  }
}
