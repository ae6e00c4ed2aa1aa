package app.di.network;

import vehicle.VehicleApi;
import vehicle.VehicleRepository;
import wn.Factory;
import wn.Preconditions;

public final class AccountRepositoryProvider implements Factory<VehicleRepository> {
  /**
   * Stateless; each call asks VehiclesModule again. AccountApiProvider yields the VehicleApi type
   * taken here.
   */
  public static VehicleRepository provideAccountRepository(VehiclesModule instance,
      VehicleApi api) {
    return Preconditions.e(instance.provideVehiclesRepository(api));
  }
}
