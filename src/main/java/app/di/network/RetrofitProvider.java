/*
 * Creates the RetrofitModule Retrofit binding by passing an OkHttpClient, a Converter.Factory and
 * a String to RetrofitModule.provideRetrofit; AlternateRetrofitProvider does the same with
 * StoryModule. The three inputs are resolved in parameter order on every get(), and no Retrofit is
 * kept between calls.
 */
package app.di.network;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  private final Provider<retrofit2.Converter.Factory> typeProvider;

  private final Provider<String> environmentProvider;

  public RetrofitProvider(RetrofitModule module, Provider<okhttp3.OkHttpClient> clientProvider, Provider<retrofit2.Converter.Factory> typeProvider, Provider<String> environmentProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.typeProvider = typeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get(), typeProvider.get(), environmentProvider.get());
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, okhttp3.OkHttpClient client,
      retrofit2.Converter.Factory type, String environment) {
    // A null Retrofit from the module surfaces as a NullPointerException here rather than later in
    // a factory that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, type, environment));
  }
}
