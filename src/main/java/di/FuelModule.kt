package di

import android.content.Context
import app.deviceid.DeviceIdModule
import app.di3.FuelProcessModule
import app.di3.StorageModule
import app.di6.DependencyModule
import app.fuel3.FuelProcessMapper
import app.fuel3.FuelProcessUi
import app.fuel6.FuelProcessChecker
import app.http2.createBackendInterceptor
import app.payment2.PaymentFactory
import com.priretia.payment.fuel.api.PaymentService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import payment.di.JacksonModule
import payment.di.PaymentModule
import javax.inject.Singleton

/**
 * What the fuel flow (A17) takes from the app's graph.
 */
interface FuelEntryPoint {
    fun paymentService(): PaymentService
    fun paymentFactory(): PaymentFactory
    fun fuelProcessUi(): FuelProcessUi
    fun fuelProcessMapper(): FuelProcessMapper
    fun fuelProcessChecker(): FuelProcessChecker
}

/**
 * The fuel flow's parts in the app's graph: the processing backend's PaymentService through the area's
 * own payment/di PaymentModule and JacksonModule, the fleet payment (EazyFuel) factory of app/di6
 * DependencyModule, and the stored fuel process (one store for the app, app/di3 StorageModule) with
 * app/di3 FuelProcessModule. The service goes to
 * app/di2 B2bModule's PaymentComponent once that joins the graph (A01).
 */
@Module
class FuelModule {

    @Provides
    @Singleton
    fun providePaymentService(): PaymentService {
        val json = JacksonModule()
        val payment = PaymentModule()
        return payment.providePaymentService(
            payment.provideRetrofit(
                OkHttpClient.Builder().addInterceptor(createBackendInterceptor()).build(),
                json.provideConverterFactory(json.provideObjectMapper()),
                PROCESSING_URL
            )
        )
    }

    @Provides
    @Singleton
    fun providePaymentFactory(context: Context): PaymentFactory =
        DependencyModule().provideDeviceStore(DeviceIdModule().createDeviceIdStorage(context))

    @Provides
    @Singleton
    fun provideFuelProcessUi(context: Context): FuelProcessUi = StorageModule().provideFuelProcessStorage(context)

    @Provides
    fun provideFuelProcessMapper(): FuelProcessMapper = FuelProcessModule().provideFuelProcessor()

    @Provides
    fun provideFuelProcessChecker(storage: FuelProcessUi): FuelProcessChecker =
        FuelProcessModule().provideFuelProcessController(storage)

    private companion object {
        const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"
    }
}
