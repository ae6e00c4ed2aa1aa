/*
 * Creates the Retrofit instance and PaymentService proxy from the injected OkHttp client, the
 * Jackson converter factory and the mobileBackendUrl base URL.
 */
package payment.di

import com.priretia.payment.fuel.api.PaymentService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
class PaymentModule {

  @Provides
  @Reusable
  fun provideRetrofit(okHttpClient: OkHttpClient,
      converterFactory: Converter.Factory,
      @Named("mobileBackendUrl") mobileBackendBaseUrl: String): Retrofit {
    // The RxJava2 adapter made with Schedulers.io subscribes calls on the io scheduler by default.
    // Retrofit rejects a base URL whose path does not end in a slash.
    return Retrofit.Builder()
        .baseUrl(mobileBackendBaseUrl)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
        .client(okHttpClient)
        .build()
  }

  @Provides
  @Reusable
  fun providePaymentService(retrofit: Retrofit): PaymentService {
    return retrofit.create(PaymentService::class.java)
  }
}
