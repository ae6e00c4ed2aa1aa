package app.di2;

import com.priretia.payment.fuel.api.PaymentService;
import payment.di.PaymentComponent;
import wn.c_2;
import wn.e_2;

public final class ProviderOfPaymentService implements c_2<PaymentService>
{
    /**
     * Returns B2bModule.providePaymentService for the given component, through e_2.e.
     */
    public static PaymentService providePaymentService(final PaymentComponent paymentComponent) {
        return e_2.e(B2bModule.INSTANCE.providePaymentService(paymentComponent));
    }

}
