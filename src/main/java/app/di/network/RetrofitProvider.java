package app.di.network;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProvider implements Factory<Retrofit> {
  /**
   * Main Retrofit instance; the environment string goes to RetrofitModule unchanged.
   */
  public static Retrofit provideRetrofit(RetrofitModule instance, okhttp3.OkHttpClient client,
      retrofit2.Converter.Factory type, String environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, type, environment));
  }
}
