package app.di;

import app.carwash8.CarWashRepository;
import app.carwash.data.CarWashApi;

import wn.c_2;
import wn.e_2;

public final class ProvideEntityFactory implements c_2<CarWashRepository> {
  /**
   * Forwards to the module's provider and passes the result through e_2.e.
   */
  public static CarWashRepository provideEntity(CarWashModule instance, CarWashApi api) {
    return e_2.e(instance.provideCarWashRepository(api));
  }
}
