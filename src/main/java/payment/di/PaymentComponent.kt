/*
 * Dagger component that builds the PaymentService from JacksonModule and PaymentModule. Before
 * build, the builder needs the context, OkHttp client, mobileBackendUrl base URL and feature
 * provider; Dagger rejects a build with any of them unset.
 */
package payment.di

import android.content.Context
import com.priretia.payment.fuel.api.PaymentService
import dagger.BindsInstance
import dagger.Component
import features.FeatureProvider
import javax.inject.Named
import okhttp3.OkHttpClient

@Component(modules = arrayOf(
    JacksonModule::class,
    PaymentModule::class
))
interface PaymentComponent {

  fun getPaymentService(): PaymentService

  @Component.Builder
  interface Builder {
    @BindsInstance fun setApplicationContext(applicationContext: Context): Builder
    @BindsInstance fun setOkHttpClient(okHttpClient: OkHttpClient): Builder
    @BindsInstance fun setUrl(@Named("mobileBackendUrl") baseUrl: String): Builder
    @BindsInstance fun setFeatureProvider(featureProvider: FeatureProvider): Builder
    fun build(): PaymentComponent
  }
}
