package di

import app.carwash.data.CarWashApi
import app.carwash2.CarWashOrderService
import app.carwash8.CarWashRepository
import app.carwash8.ProgramSelection
import app.di.CarWashModule
import app.di.NetworkModule
import app.di.providers.CoreProvidersModule
import app.errors2.ThrowableFailureMapper
import app.network.JsonModule
import app.payment2.PaymentFactory
import business.carwash.PurchaseFactory
import com.fasterxml.jackson.datatype.joda.JodaModule
import dagger.Module
import dagger.Provides
import errors.DefaultErrorMapper
import okhttp3.OkHttpClient
import payment.di.JacksonModule
import purchase.CarwashPurchaseFactory
import support.LocaleProvider
import java.util.Locale
import javax.inject.Singleton

/**
 * What the car wash (A20) takes from the app's graph.
 */
interface CarWashEntryPoint {
    fun carWashRepository(): CarWashRepository
    fun programSelection(): ProgramSelection
    fun purchaseFactory(): PurchaseFactory
}

/**
 * The processing backend's car wash programs API and its repository (A20), through the app's own
 * app/di CarWashModule, on the processing Retrofit as app/di8 AppComponent builds it; the car wash orders
 * and their purchase.
 */
@Module
class CarWashDataModule {

    @Provides
    @Singleton
    fun provideCarWashApi(client: OkHttpClient): CarWashApi {
        val json = JsonModule()
        return CarWashModule().provideDalvoTiaService(
            NetworkModule().provideRetrofit(client, json.provideConverterFactory(json.provideObjectMapper()), PROCESSING_URL)
        )
    }

    @Provides
    fun provideCarWashRepository(api: CarWashApi): CarWashRepository = CarWashModule().provideCarWashRepository(api)

    /** The car wash orders' service on the processing backend, as app/network NetworkModule makes it (A02). */
    @Provides
    @Singleton
    fun provideCarWashOrderService(client: OkHttpClient): CarWashOrderService {
        val json = JacksonModule()
        return NetworkModule().provideRetrofit(
            client, json.provideConverterFactory(json.provideObjectMapper().registerModule(JodaModule())), PROCESSING_URL
        ).create(CarWashOrderService::class.java)
    }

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

    private companion object {
        const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"
    }
}
