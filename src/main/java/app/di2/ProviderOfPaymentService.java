/*
 * Dagger factory that extracts a PaymentService from the PaymentComponent via
 * B2bModule.providePaymentService. The PaymentComponent is what ProviderOfHttpClient builds.
 */
package app.di2;

import com.priretia.payment.fuel.api.PaymentService;
import payment.di.PaymentComponent;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfPaymentService implements Factory<PaymentService>
{
    private final Provider<PaymentComponent> paymentComponentProvider;

    public ProviderOfPaymentService(Provider<PaymentComponent> paymentComponentProvider) {
        this.paymentComponentProvider = paymentComponentProvider;
    }

    /**
     * Each call resolves the PaymentComponent and asks the module again. No instance is kept, and
     * a null result throws a NullPointerException.
     */
    @Override
    public PaymentService get() {
        return providePaymentService(paymentComponentProvider.get());
    }

    /**
     * Returns B2bModule.providePaymentService for the given component, through Preconditions.checkNotNullFromProvides.
     */
    public static PaymentService providePaymentService(final PaymentComponent paymentComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.providePaymentService(paymentComponent));
    }

}
