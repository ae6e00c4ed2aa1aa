package di

import app.carwash2.CarWashOrderService
import app.carwash8.CarWashRepository
import app.carwash8.ProgramSelection
import app.di.providers.CoreProvidersModule
import app.errors2.ThrowableFailureMapper
import app.payment2.PaymentFactory
import business.carwash.PurchaseFactory
import dagger.Module
import dagger.Provides
import errors.DefaultErrorMapper
import purchase.CarwashPurchaseFactory
import support.LocaleProvider
import java.util.Locale

/**
 * What the car wash (A20) takes from the app's graph.
 */
interface CarWashEntryPoint {
    fun carWashRepository(): CarWashRepository
    fun programSelection(): ProgramSelection
    fun purchaseFactory(): PurchaseFactory
}

/**
 * The car wash (A20) in the app's graph: the purchase over the car wash orders' service and the program selection
 * (the programs' repository and the orders' service come from app/di2 B2bModule).
 */
@Module
class CarWashDataModule {

    /**
     * The purchase of a wash over the fleet payment (FuelModule's EazyFuel factory), as
     * carwash/di2 CarWashPurchaseModule builds it, with app/di/providers CoreProvidersModule's error mapper.
     */
    @Provides
    fun providePurchaseFactory(service: CarWashOrderService, paymentFactory: PaymentFactory): PurchaseFactory =
        CarwashPurchaseFactory(
            service, paymentFactory, CoreProvidersModule().provideErrorMapper(DefaultErrorMapper()), ThrowableFailureMapper()
        )

    /** The device's language, through app/di/providers CoreProvidersModule over app/di2 CoreModule's LocaleProvider (A01). */
    @Provides
    fun provideProgramSelection(): ProgramSelection =
        CoreProvidersModule().provideLocaleProvider(LocaleProvider(initialLocale = Locale.getDefault()))
}
