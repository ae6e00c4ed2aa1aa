/*
 * Builds a Retrofit under StoryModule, separate from the RetrofitModule binding that
 * RetrofitProvider produces, by passing an OkHttpClient, a Converter.Factory and a String to
 * StoryModule.provideIndoorRetrofit. All three inputs are resolved in parameter order on each
 * get(), and this class does not cache the resulting Retrofit.
 */
package app.di.network;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AlternateRetrofitProvider implements Factory<Retrofit> {
  private final StoryModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  private final Provider<retrofit2.Converter.Factory> typeProvider;

  private final Provider<String> environmentProvider;

  public AlternateRetrofitProvider(StoryModule module, Provider<okhttp3.OkHttpClient> clientProvider, Provider<retrofit2.Converter.Factory> typeProvider, Provider<String> environmentProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.typeProvider = typeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    return provideAlternateRetrofit(module, clientProvider.get(), typeProvider.get(), environmentProvider.get());
  }

  public static Retrofit provideAlternateRetrofit(StoryModule instance, okhttp3.OkHttpClient client,
      retrofit2.Converter.Factory type, String environment) {
    // A null Retrofit from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIndoorRetrofit(client, type, environment));
  }
}
