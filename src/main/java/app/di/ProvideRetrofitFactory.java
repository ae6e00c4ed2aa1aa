package app.di;

import retrofit2.Retrofit;

import rp.z_2;

import wn.c_2;
import wn.e_2;

public final class ProvideRetrofitFactory implements c_2<Retrofit> {
  /**
   * All three arguments reach the module unchanged and in this order.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, z_2 httpClient, retrofit2.d.a_2 converterFactory, String baseUrl) {
    return e_2.e(instance.provideRetrofit(httpClient, converterFactory, baseUrl));
  }
}
