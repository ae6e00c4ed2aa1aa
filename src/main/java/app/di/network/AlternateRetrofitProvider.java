package app.di.network;

import retrofit2.Retrofit;
import wn.Factory;
import wn.Preconditions;

public final class AlternateRetrofitProvider implements Factory<Retrofit> {
  /**
   * Second Retrofit, built by StoryModule for indoor calls from the same client, type and
   * environment inputs.
   */
  public static Retrofit provideAlternateRetrofit(StoryModule instance, rp.z_2 client,
      retrofit2.d.a_2 type, String environment) {
    return Preconditions.e(instance.provideIndoorRetrofit(client, type, environment));
  }
}
