/*
 * Builds the car wash screen's collaborators, mostly by wrapping or re-exposing objects passed in
 * rather than constructing deep graphs. The activity is the root: it serves directly as the
 * CarWashViewModelProvider, which feeds CarWashViewModelForwarder and CarWashCompanyIdProvider,
 * and it supplies the fragment manager and company ID for CarWashNavigator. One
 * CarWashViewModelForwarder is handed back unchanged under six listener and controller interfaces,
 * so whether those share an instance depends on the caller passing the same one each time. The
 * navigator is in turn wrapped by CarWashStepObserver and CarWashCoordinatorAdapter.
 */
package app.carwash.di

import app.carwash3.CarWashCompanyIdProvider
import app.carwash3.CarWashCoordinatorAdapter
import app.carwash3.CarWashEventObserver
import app.carwash3.CarWashMenuObserver
import app.carwash3.CarWashNavigator
import app.carwash3.CarWashPriceFormatter
import app.carwash3.CarWashPriceFormatterAdapter
import app.carwash3.CarWashStepObserver
import app.carwash3.CarWashViewModelForwarder
import app.carwash3.CarWashViewModelProvider
import app.carwash7.CarWashStateStorage
import app.carwash7.BriraRelListener
import app.carwash8.PriceFormatter
import app.carwash8.ProgramSelectionListener
import business.carwash.CarWashPurchaseListener
import carddetails2.CardDetailsCallback
import carddetails2.CompanyIdProvider
import carwash.CancelObserverRegistry
import carwash.DefaultCancelObserverRegistry
import com.dorronex.business.carwash.CarWashActivity
import features.FeatureProvider
import odometer.OdometerController
import vehicle.manual2.VehicleManualView
import launchers.VehicleSelectionLauncher

class CarWashModule {
    fun provideCarWashController(
        carWashActivity: CarWashActivity
    ): CarWashMenuObserver {
        return CarWashMenuObserver(carWashActivity)
    }

    fun provideCarWashPriceView(
        carWashPriceFormatter: CarWashPriceFormatter
    ): PriceFormatter {
        return CarWashPriceFormatterAdapter(
            carWashPriceFormatter
        )
    }

    /**
     * Returns the forwarder itself, not a wrapper, so ProgramSelectionListener calls land directly
     * on it; the other five methods taking a CarWashViewModelForwarder do the same for their
     * interfaces.
     */
    fun provideCarWashStatusCallback(
        carWashStatusListener: CarWashViewModelForwarder
    ): ProgramSelectionListener {
        return carWashStatusListener
    }

    /**
     * Creates a new registry on each call and nothing here caches it, so callers that need shared
     * cancel observers must reuse one result.
     */
    fun provideCarWashDataSource(): CancelObserverRegistry {
        return DefaultCancelObserverRegistry()
    }

    /**
     * The activity implements CarWashViewModelProvider, so it is returned as is rather than
     * wrapped.
     */
    fun provideActivityHost(
        activity: CarWashActivity
    ): CarWashViewModelProvider {
        return activity
    }

    fun provideCarWashStatusReporter(
        carWashStatusListener: CarWashViewModelForwarder
    ): CarWashPurchaseListener {
        return carWashStatusListener
    }

    fun provideCarWashStatusListener(
        viewModelProvider: CarWashViewModelProvider
    ): CarWashViewModelForwarder {
        return CarWashViewModelForwarder(
            viewModelProvider
        )
    }

    fun provideCarWashNavigator(
        fragmentsCoordinator: CarWashNavigator
    ): CarWashStepObserver {
        return CarWashStepObserver(fragmentsCoordinator)
    }

    fun provideCarWashProcessStore(
        carWashProcessStorage: CarWashStateStorage
    ): CarWashEventObserver {
        return CarWashEventObserver(carWashProcessStorage)
    }

    fun provideCarWashProcessObserver(
        carWashStatusListener: CarWashViewModelForwarder
    ): BriraRelListener {
        return carWashStatusListener
    }

    fun provideCarWashTracker(
        viewModelProvider: CarWashViewModelProvider
    ): CompanyIdProvider {
        return CarWashCompanyIdProvider(viewModelProvider)
    }

    fun provideCarWashEventSink(
        carWashStatusListener: CarWashViewModelForwarder
    ): CardDetailsCallback {
        return carWashStatusListener
    }

    /**
     * Must run only after the activity has a currentCompanyId; a null value makes requireNotNull
     * throw IllegalArgumentException with the message CompanyId required, before any navigator is
     * built.
     */
    fun provideFragmentsCoordinator(
        carWashActivity: CarWashActivity,
        featureProvider: FeatureProvider
    ): CarWashNavigator {
        val providedCompanyId = requireNotNull(carWashActivity.currentCompanyId) {
            "CompanyId required"
        }
        return CarWashNavigator(
            supportFragmentManager = carWashActivity.supportFragmentManager,
            featureProvider = featureProvider,
            companyId = providedCompanyId
        )
    }

    fun provideCarWashPaymentListener(
        carWashStatusListener: CarWashViewModelForwarder
    ): OdometerController {
        return carWashStatusListener
    }

    /**
     * Wraps the navigator in CarWashCoordinatorAdapter to expose it as a VehicleSelectionLauncher.
     */
    fun provideCarWashHost(
        coordinator: CarWashNavigator
    ): VehicleSelectionLauncher {
        return CarWashCoordinatorAdapter(coordinator)
    }

    fun provideCarWashErrorListener(
        carWashStatusListener: CarWashViewModelForwarder
    ): VehicleManualView {
        return carWashStatusListener
    }
}
