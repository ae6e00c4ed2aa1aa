package app.di;

import app.carwash.data.CarWashApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceFactory implements Factory<CarWashApi> {
  /**
   * The Retrofit instance goes to the module unchanged; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static CarWashApi provideService(CarWashModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDalvoTiaService(retrofit));
  }
}
