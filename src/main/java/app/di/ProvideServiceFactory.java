/*
 * Dagger factory for the car wash API object. get() pulls a Retrofit from its provider on every
 * call and passes it through the static provideService to the module.
 */
package app.di;

import app.carwash.data.CarWashApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideServiceFactory implements Factory<CarWashApi> {
  private final CarWashModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideServiceFactory(CarWashModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarWashApi get() {
    // There is no caching, so a fresh module call happens on every get().
    return provideService(module, retrofitProvider.get());
  }

  /**
   * The Retrofit instance goes to the module unchanged; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static CarWashApi provideService(CarWashModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDalvoTiaService(retrofit));
  }
}
