package app.di.network;

import retrofit2.Retrofit;
import wn.Factory;
import wn.Preconditions;

public final class RetrofitProvider implements Factory<Retrofit> {
  /**
   * Main Retrofit instance; the environment string goes to RetrofitModule unchanged.
   */
  public static Retrofit provideRetrofit(RetrofitModule instance, rp.z_2 client,
      retrofit2.d.a_2 type, String environment) {
    return Preconditions.e(instance.provideRetrofit(client, type, environment));
  }
}
