/*
 * Dagger component exposing the car wash order service. Its builder binds the context, base URL,
 * OkHttpClient and a feature provider that may be null. The URL and client feed NetworkModule's
 * Retrofit together with JsonModule's converter.
 */
package app.network

import android.content.Context
import app.carwash2.CarWashOrderService
import dagger.BindsInstance
import dagger.Component
import features.FeatureProvider
import okhttp3.OkHttpClient

@Component(
    modules = [
        NetworkModule::class,
        JsonModule::class
    ]
)
interface NetworkComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setContext(applicationContext: Context): Builder

        @BindsInstance
        fun setBaseUrl(url: String): Builder

        @BindsInstance
        fun setOkHttpClient(okHttpClient: @JvmSuppressWildcards OkHttpClient): Builder

        @BindsInstance
        fun setFeatureProvider(featureProvider: FeatureProvider?): Builder

        fun build(): NetworkComponent
    }

    fun paymentService(): CarWashOrderService
}
