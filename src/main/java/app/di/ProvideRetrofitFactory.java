package app.di;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * All three arguments reach the module unchanged and in this order.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient httpClient, retrofit2.Converter.Factory converterFactory, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient, converterFactory, baseUrl));
  }
}
