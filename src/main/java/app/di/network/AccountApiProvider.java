package app.di.network;

import retrofit2.Retrofit;
import vehicle.VehicleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiProvider implements Factory<VehicleApi> {
  /**
   * Builds the VehicleApi service from the given Retrofit; no result is kept here.
   */
  public static VehicleApi provideAccountApi(VehiclesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesService(retrofit));
  }
}
