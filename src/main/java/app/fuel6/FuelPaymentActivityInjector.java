/*
 * Static members-injection helpers that write injected values straight into fields of
 * FuelPaymentActivity: its Android injector, the step progress binding, the menu manager, the
 * payment controller and its set of lifecycle observers. Each method does one plain assignment, so
 * the target fields must be visible to this package, and the code imposes no order among the
 * calls.
 */
package app.fuel6;

import androidx.lifecycle.LifecycleObserver;

import app.binding.ui.StepProgressBinding;

import com.dorronex.business.fuel.FuelPaymentActivity;

import java.util.Set;

import dagger.android.DispatchingAndroidInjector;

public final class FuelPaymentActivityInjector {
    
    public static void injectAndroidInjector(FuelPaymentActivity fuelPaymentActivity, DispatchingAndroidInjector<Object> androidInjector) {
        fuelPaymentActivity.androidInjector = androidInjector;
    }

    public static void injectViewModelFactory(FuelPaymentActivity fuelPaymentActivity, StepProgressBinding viewModelFactoryProvider) {
        // The StepProgressBinding passed as viewModelFactoryProvider lands in the activity's
        // binding field.
        fuelPaymentActivity.binding = viewModelFactoryProvider;
    }

    public static void injectPaymentPresenter(FuelPaymentActivity fuelPaymentActivity, FuelPaymentMenu paymentPresenter) {
        fuelPaymentActivity.fuelActivityMenuManager = paymentPresenter;
    }

    public static void injectPaymentRepository(FuelPaymentActivity fuelPaymentActivity, FuelProcessPresenter paymentRepository) {
        fuelPaymentActivity.fuelPaymentController = paymentRepository;
    }

    public static void injectLifecycleObservers(FuelPaymentActivity fuelPaymentActivity, Set<LifecycleObserver> lifecycleObservers) {
        // The set reference itself is stored, so the activity sees the same set object the caller
        // passed in.
        fuelPaymentActivity.observers = lifecycleObservers;
    }
}
