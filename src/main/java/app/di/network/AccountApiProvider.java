/*
 * Turns Retrofit into a VehicleApi by calling VehiclesModule.provideVehiclesService;
 * AccountRepositoryProvider takes this VehicleApi type as its input. Each get() fetches Retrofit
 * again and calls the module, and a null result throws.
 */
package app.di.network;

import retrofit2.Retrofit;
import vehicle.VehicleApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AccountApiProvider implements Factory<VehicleApi> {
  private final VehiclesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountApiProvider(VehiclesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApi get() {
    return provideAccountApi(module, retrofitProvider.get());
  }

  public static VehicleApi provideAccountApi(VehiclesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesService(retrofit));
  }
}
