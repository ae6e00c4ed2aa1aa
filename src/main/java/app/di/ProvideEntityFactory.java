/*
 * Dagger factory for the car wash repository. get() resolves the API from its provider and sends
 * it to the module through the static provideEntity, which can also be called directly.
 */
package app.di;

import app.carwash8.CarWashRepository;
import app.carwash.data.CarWashApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideEntityFactory implements Factory<CarWashRepository> {
  private final CarWashModule module;

  private final Provider<CarWashApi> apiProvider;

  public ProvideEntityFactory(CarWashModule module, Provider<CarWashApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CarWashRepository get() {
    // Nothing is cached, so every call builds through the module again.
    return provideEntity(module, apiProvider.get());
  }

  /**
   * Forwards to the module's provider and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static CarWashRepository provideEntity(CarWashModule instance, CarWashApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashRepository(api));
  }
}
