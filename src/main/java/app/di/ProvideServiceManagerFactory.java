package app.di;

import android.content.Context;

import stations.StationsFactory;
import stationsapi.StationsService;

import wn.c_2;
import wn.e_2;

public final class ProvideServiceManagerFactory implements c_2<StationsFactory> {
  /**
   * The service and context are forwarded unchanged, in this order, to provideStationsFactory.
   */
  public static StationsFactory provideServiceManager(StationsModule instance,
      StationsService service, Context context) {
    return e_2.e(instance.provideStationsFactory(service, context));
  }
}
