package app.di;

import app.carwash.data.CarWashApi;

import retrofit2.Retrofit;

import wn.c_2;
import wn.e_2;

public final class ProvideServiceFactory implements c_2<CarWashApi> {
  /**
   * The Retrofit instance goes to the module unchanged; the result passes through e_2.e.
   */
  public static CarWashApi provideService(CarWashModule instance, Retrofit retrofit) {
    return e_2.e(instance.provideDalvoTiaService(retrofit));
  }
}
