/*
 * Builds a VehicleRepository from a VehicleApi, the type AccountApiProvider produces from
 * Retrofit, through VehiclesModule.provideVehiclesRepository. The API is resolved on every get(),
 * so this factory keeps no instance, and a null repository from the module throws.
 */
package app.di.network;

import vehicle.VehicleApi;
import vehicle.VehicleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AccountRepositoryProvider implements Factory<VehicleRepository> {
  private final VehiclesModule module;

  private final Provider<VehicleApi> apiProvider;

  public AccountRepositoryProvider(VehiclesModule module, Provider<VehicleApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VehicleRepository get() {
    return provideAccountRepository(module, apiProvider.get());
  }

  public static VehicleRepository provideAccountRepository(VehiclesModule instance,
      VehicleApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesRepository(api));
  }
}
