package app.di;

import app.carwash8.CarWashRepository;
import app.carwash.data.CarWashApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEntityFactory implements Factory<CarWashRepository> {
  /**
   * Forwards to the module's provider and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static CarWashRepository provideEntity(CarWashModule instance, CarWashApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashRepository(api));
  }
}
