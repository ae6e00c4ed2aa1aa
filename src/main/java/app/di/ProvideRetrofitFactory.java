/*
 * Dagger factory that builds the Retrofit instance from three inputs: the HTTP client, the
 * converter factory and the base URL string. get() resolves the three providers left to right, in
 * argument order, on every call, and passes them through the static provideRetrofit to the module.
 */
package app.di;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  private final Provider<String> baseUrlProvider;

  public ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<retrofit2.Converter.Factory> converterFactoryProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, httpClientProvider.get(), converterFactoryProvider.get(), baseUrlProvider.get());
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient httpClient, retrofit2.Converter.Factory converterFactory, String baseUrl) {
    // A null from the module raises a NullPointerException here, so it never reaches the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient, converterFactory, baseUrl));
  }
}
