package di

import android.content.Context
import app.deviceid.DeviceIdModule
import app.di3.FuelProcessModule
import app.di3.StorageModule
import app.di6.DependencyModule
import app.fuel3.FuelProcessMapper
import app.fuel3.FuelProcessUi
import app.fuel6.FuelProcessChecker
import app.payment2.PaymentFactory
import app.tokens.StringSource
import com.priretia.payment.fuel.api.PaymentService
import dagger.Module
import dagger.Provides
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
    fun deviceIdStorage(): StringSource
}

/**
 * The fuel flow's parts in the app's graph (the processing backend's PaymentService comes from app/di2 B2bModule's
 * PaymentComponent): the device's id (one store for the app, app/deviceid DeviceIdModule), which the fleet payment
 * (EazyFuel) factory of app/di6 DependencyModule and B2bModule's HTTP client send, and the stored fuel process (one
 * store for the app, app/di3 StorageModule) with app/di3 FuelProcessModule.
 */
@Module
class FuelModule {

    @Provides
    @Singleton
    fun provideDeviceIdStorage(context: Context): StringSource = DeviceIdModule().createDeviceIdStorage(context)

    @Provides
    @Singleton
    fun providePaymentFactory(deviceIdStorage: StringSource): PaymentFactory = DependencyModule().provideDeviceStore(deviceIdStorage)

    @Provides
    @Singleton
    fun provideFuelProcessUi(context: Context): FuelProcessUi = StorageModule().provideFuelProcessStorage(context)

    @Provides
    fun provideFuelProcessMapper(): FuelProcessMapper = FuelProcessModule().provideFuelProcessor()

    @Provides
    fun provideFuelProcessChecker(storage: FuelProcessUi): FuelProcessChecker =
        FuelProcessModule().provideFuelProcessController(storage)
}
