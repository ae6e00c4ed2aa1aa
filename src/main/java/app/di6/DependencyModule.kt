/*
 * Each provider call builds a new instance with no caching: a default error mapper, and a fuel
 * payment factory built over the passed string source.
 */
package app.di6

import app.payment2.PaymentFactory
import app.tokens.StringSource
import errors.DefaultErrorMapper
import errors.ErrorMapper
import payment.eazyfuel.EazyFuelPaymentFactory as FuelPaymentFactory

/**
 * Provides the error mapper and the payment factory.
 */
class DependencyModule {

    fun provideHandler(): ErrorMapper =
        DefaultErrorMapper()

    fun provideDeviceStore(deviceIdStorage: StringSource): PaymentFactory =
        FuelPaymentFactory(deviceIdStorage)
}
