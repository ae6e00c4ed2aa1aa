package app.fuel.di;

import app.fuel6.FuelProcessPresenter;
import app.garrimex.TorvaTorController;

import com.dorronex.business.fuel.torvator.TorvaTorFragment;
import com.priretia.payment.fuel.api.PaymentService;

public final class TorvaTorPresenterFactory implements dagger.internal.Factory<TorvaTorController> {
    /**
     * Returns the controller built from the fragment, the payment service and the process
     * presenter, in that order.
     */
    public static TorvaTorController provideTorvaTorPresenter(TorvaTorModule torvaTorModule, TorvaTorFragment torvaTorFragment, PaymentService paymentService, FuelProcessPresenter paymentRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createTorvaTorController(torvaTorFragment, paymentService, paymentRepository));
    }
}
