package app.di.network;

import retrofit2.Retrofit;
import vehicle.VehicleApi;
import wn.Factory;
import wn.Preconditions;

public final class AccountApiProvider implements Factory<VehicleApi> {
  /**
   * Builds the VehicleApi service from the given Retrofit; no result is kept here.
   */
  public static VehicleApi provideAccountApi(VehiclesModule instance, Retrofit retrofit) {
    return Preconditions.e(instance.provideVehiclesService(retrofit));
  }
}
