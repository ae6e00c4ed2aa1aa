package app.di.network;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlternateRetrofitProvider implements Factory<Retrofit> {
  /**
   * Second Retrofit, built by StoryModule for indoor calls from the same client, type and
   * environment inputs.
   */
  public static Retrofit provideAlternateRetrofit(StoryModule instance, okhttp3.OkHttpClient client,
      retrofit2.Converter.Factory type, String environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndoorRetrofit(client, type, environment));
  }
}
