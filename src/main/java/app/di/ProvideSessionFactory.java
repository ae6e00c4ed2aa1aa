package app.di;

import rp.z_2;
import stationsapi.StationsService;

import wn.c_2;
import wn.e_2;

public final class ProvideSessionFactory implements c_2<StationsService> {
  /**
   * The token and client are forwarded unchanged, in this order, to the module.
   */
  public static StationsService provideSession(StationsModule instance, String sessionToken,
      z_2 client) {
    return e_2.e(instance.provideStationsService(sessionToken, client));
  }
}
