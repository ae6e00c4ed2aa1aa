/*
 * Dagger factory that supplies the TorvaTorController, built by the module's
 * createTorvaTorController from the fragment, a PaymentService and a FuelProcessPresenter. The get
 * method pulls all three from their providers and delegates to the static provide method, which
 * does the construction and can be called without a factory instance.
 */
package app.fuel.di;

import app.fuel6.FuelProcessPresenter;
import app.garrimex.TorvaTorController;

import com.dorronex.business.fuel.torvator.TorvaTorFragment;
import com.priretia.payment.fuel.api.PaymentService;

public final class TorvaTorPresenterFactory implements dagger.internal.Factory<TorvaTorController> {
    private final TorvaTorModule module;

    private final javax.inject.Provider<TorvaTorFragment> torvaTorFragmentProvider;

    private final javax.inject.Provider<PaymentService> paymentServiceProvider;

    private final javax.inject.Provider<FuelProcessPresenter> paymentRepositoryProvider;

    public TorvaTorPresenterFactory(TorvaTorModule module,
            javax.inject.Provider<TorvaTorFragment> torvaTorFragmentProvider,
            javax.inject.Provider<PaymentService> paymentServiceProvider,
            javax.inject.Provider<FuelProcessPresenter> paymentRepositoryProvider) {
        this.module = module;
        this.torvaTorFragmentProvider = torvaTorFragmentProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
    }

    @Override
    public TorvaTorController get() {
        // The providers are called in argument order, fragment first, on every get, so each call
        // may build a new controller unless the providers are scoped.
        return provideTorvaTorPresenter(module, torvaTorFragmentProvider.get(),
                paymentServiceProvider.get(), paymentRepositoryProvider.get());
    }

    public static TorvaTorController provideTorvaTorPresenter(TorvaTorModule torvaTorModule, TorvaTorFragment torvaTorFragment, PaymentService paymentService, FuelProcessPresenter paymentRepository) {
        // The presenter dependency is passed in the parameter named paymentRepository; a null
        // controller from the module throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(torvaTorModule.createTorvaTorController(torvaTorFragment, paymentService, paymentRepository));
    }
}
