/*
 * Adapts shared app services to the interfaces that car wash code expects. Error mapping is
 * delegated to ErrorMapper through a private adapter, and the program ID is taken from the current
 * locale's language, both as a one-off read and as a stream that follows locale changes. Storage,
 * error messages and price formatting get fresh instances built from the Context, or from nothing.
 */
package app.di.providers

import android.content.Context
import app.authorization.messages.ErrorMessageProvider
import app.carwash3.CarWashPriceFormatter
import app.carwash5.CarWashStorage
import app.carwash7.CarWashStateStorage
import app.carwash8.ProgramSelection
import app.errors3.CurrencyFormatter
import app.errors3.ErrorMessageMapper
import app.exception.ThrowableMapper
import errors.ErrorMapper
import io.reactivex.Observable
import support.LocaleProvider

class CoreProvidersModule {
    fun provideErrorMapper(
        eazyFuelCarWashErrorMapper: ErrorMapper
    ): ThrowableMapper {
        return ErrorMapperAdapter(eazyFuelCarWashErrorMapper)
    }

    fun provideCarWashProcessStorage(context: Context): CarWashStateStorage {
        return CarWashStorage(context)
    }

    fun provideErrorMessageProvider(context: Context): ErrorMessageProvider {
        return ErrorMessageMapper(context)
    }

    fun provideLocaleProvider(
        currentLocaleProvider: LocaleProvider
    ): ProgramSelection {
        return LocaleProviderAdapter(currentLocaleProvider)
    }

    fun provideFormatter(): CarWashPriceFormatter = CurrencyFormatter()

    private class ErrorMapperAdapter(
        private val errorMapper: ErrorMapper
    ) : ThrowableMapper {
        override fun map(error: Throwable): Throwable = errorMapper.mapError(error)
    }

    private class LocaleProviderAdapter(
        private val localeProvider: LocaleProvider
    ) : ProgramSelection {
        override fun currentProgramId(): String = localeProvider.getCurrentLocale().language

        /**
         * Emits the language for each locale the provider emits, so a change that keeps the
         * language, such as a new country only, repeats the same ID.
         */
        override fun observeProgramId(): Observable<String> =
            localeProvider.observeLocale().map { it.language }
    }
}
