package app.di.network;

import vehicle.VehicleApi;
import vehicle.VehicleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRepositoryProvider implements Factory<VehicleRepository> {
  /**
   * Stateless; each call asks VehiclesModule again. AccountApiProvider yields the VehicleApi type
   * taken here.
   */
  public static VehicleRepository provideAccountRepository(VehiclesModule instance,
      VehicleApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesRepository(api));
  }
}
