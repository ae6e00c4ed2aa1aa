/*
 * Dagger module that wires the fuel payment activity around one FuelProcessPresenter, obtained
 * through activityViewModel from intent extras, the payment service and helper objects. That
 * presenter is also handed out as four other interfaces, feeds both mediators grouped in an
 * OnResumeLifecycleCompositeMediator, and supplies the stored company ID that FuelStepNavigator
 * falls back to. Every navigator drives the activity's supportFragmentManager, and
 * VehicleSelectionStarter wraps that navigator, so requesting the launcher also runs the company
 * ID check.
 */
package app.fuel.payment2

import dialog.OneActionDialogLauncher
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.StepProgressBinding
import app.fuel.SummaryNavigator
import app.fuel.payment.FuelingCancelService
import com.dorronex.business.fuel.FuelPaymentActivity
import app.fuel3.FuelProcessMapper
import app.fuel3.FuelProcessUi
import app.fuel5.PumpFragmentLauncher
import app.fuel6.FuelPaymentMenu
import app.fuel6.FuelProcessChecker
import app.fuel6.FuelProcessPresenter
import app.fuel6.FuelStatusMediator
import app.fuel6.FuelStepNavigator
import app.fuel6.SkipButtonDelegate
import app.fuel6.FuelPaymentMediator
import app.fueling.FuelingFragmentNavigator
import app.carddetails.CardDetailsNavigator
import app.presentation.JalroVanNavigator
import app.station3.ProcessCompletionService
import app.mapper.ErrorResultMapper
import app.payment2.PaymentFactory
import carddetails2.CardDetailsCallback
import carddetails2.CompanyIdProvider
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import com.priretia.payment.fuel.api.PaymentService
import dagger.Module
import dagger.Provides
import features.FeatureProvider
import logging.Logger
import odometer.OdometerController
import odometer2.OdometerNavigator
import vehicle.manual2.VehicleManualView
import vehicle.navigation.VehicleSelectionNavigator
import vehicle.navigation.VehicleSelectionStarter
import launchers.VehicleSelectionLauncher
import viewmodel.activityViewModel

@Module
class FuelPaymentModule {

    /**
     * Unscoped, so each injection of StepProgressBinding inflates a fresh binding from the
     * activity's layoutInflater.
     */
    @Provides
    fun provideFuelPaymentBinding(
        fuelPaymentActivity: FuelPaymentActivity
    ): StepProgressBinding =
        StepProgressBinding.inflate(fuelPaymentActivity.layoutInflater)

    /**
     * This provider and the ones for CardDetailsCallback, OdometerController and VehicleManualView
     * return the presenter itself, so FuelProcessPresenter must implement all four interfaces.
     */
    @Provides
    fun provideFuelStatusSource(
        fuelStatusController: FuelProcessPresenter
    ): CompanyIdProvider = fuelStatusController

    @Provides
    fun provideFuelStatusListener(
        fuelStatusController: FuelProcessPresenter
    ): CardDetailsCallback = fuelStatusController

    @Provides
    fun providePaymentStatusSource(
        fuelPaymentController: FuelProcessPresenter
    ): OdometerController = fuelPaymentController

    /**
     * Each request creates a new FuelingCancelService with its own ErrorResultMapper.
     */
    @Provides
    fun provideFuelProcessRepository(
        paymentService: PaymentService
    ): ProcessCompletionService = FuelingCancelService(paymentService, ErrorResultMapper())

    @Provides
    fun provideFuelPaymentController(
        activity: FuelPaymentActivity,
        fuelProcessStorage: FuelProcessUi,
        fuelProcessStorageVerifier: FuelProcessChecker,
        testOriented: Boolean,
        paymentService: PaymentService,
        fuelProcessRepository: ProcessCompletionService,
        fuelProcessStateMapper: FuelProcessMapper,
        fuelPaymentFactory: PaymentFactory,
        skipButtonDelegate: SkipButtonDelegate,
    ): FuelProcessPresenter {
        Logger.log("FuelPaymentController")
        // A missing intent or missing extras gives null here, but extras without FUEL_STATION_ID
        // give 0L, because Bundle.getLong defaults to 0; the two getString reads give null in all
        // those cases.
        val fuelStationId = activity.intent?.extras?.getLong("FUEL_STATION_ID")
        val companyId = activity.intent?.extras?.getString("COMPANY_ID")
        val companyName = activity.intent?.extras?.getString("COMPANY_NAME")

        // The extras are read outside the creation lambda, so they are recomputed on every call,
        // and the lambda captures them; recycleAction calls stop on the presenter.
        return activityViewModel(
            activity,
            creation = {
                FuelProcessPresenter(
                    fuelProcessStorageVerifier,
                    fuelProcessStorage,
                    testOriented,
                    paymentService,
                    fuelProcessRepository,
                    fuelProcessStateMapper,
                    fuelPaymentFactory,
                    skipButtonDelegate,
                    fuelStationId,
                    companyId,
                    companyName
                )
            },
            recycleAction = {
                it.stop()
            },
            clazz = FuelProcessPresenter::class.java
        )
    }

    /**
     * The menu takes the same testOriented flag and FuelProcessUi as the presenter, plus a
     * SkipButtonDelegate.
     */
    @Provides
    fun provideFuelProcessStepper(
        fuelProcessStorage: FuelProcessUi,
        testOriented: Boolean,
        skipButtonDelegate: SkipButtonDelegate
    ): FuelPaymentMenu =
        FuelPaymentMenu(
            testOriented,
            fuelProcessStorage,
            skipButtonDelegate
        )

    /**
     * Unscoped, so every request for a SkipButtonDelegate gets a new instance.
     */
    @Provides
    fun provideSkipButtonDelegate(): SkipButtonDelegate = SkipButtonDelegate()

    /**
     * Groups a status mediator and a payment mediator into one observer; the dialog launcher has
     * no target fragment and uses the activity's supportFragmentManager.
     */
    @Provides
    fun provideLifecycleMediator(
        fuelPaymentActivity: FuelPaymentActivity,
        fuelPaymentActivityBinding: StepProgressBinding,
        fuelPaymentController: FuelProcessPresenter,
        fuelPaymentActivityCoordinator: FuelStepNavigator
    ): LifecycleObserver =
        OnResumeLifecycleCompositeMediator(
            *arrayOf(
                FuelStatusMediator(
                    fuelPaymentActivityBinding,
                    fuelPaymentController
                ),
                FuelPaymentMediator(
                    fuelPaymentActivity,
                    fuelPaymentController,
                    fuelPaymentActivityCoordinator,
                    OneActionDialogLauncher(
                        targetFragment = null,
                        fragmentManager = fuelPaymentActivity.supportFragmentManager
                    )
                )
            )
        )

    @Provides
    fun provideFuelPaymentNavigator(coordinator: FuelStepNavigator): VehicleSelectionLauncher =
        VehicleSelectionStarter(coordinator)

    @Provides
    fun provideFuelStatusReceiver(fuelStatusController: FuelProcessPresenter): VehicleManualView =
        fuelStatusController

    @Provides
    fun provideFuelPaymentCoordinator(
        activity: FuelPaymentActivity,
        fuelPaymentController: FuelProcessPresenter,
        featureProvider: FeatureProvider
    ): FuelStepNavigator {
        // The company ID from the intent takes precedence over the one in the stored process data
        val intentCompanyId = activity.intent?.extras?.getString("COMPANY_ID")
        // getProcessData may return null, and then this is null as well.
        val storedCompanyId = fuelPaymentController.getProcessData()?.companyId
        // Example: no COMPANY_ID extra with stored companyId "A" gives "A"; if both are null,
        // requireNotNull throws IllegalArgumentException with "CompanyId required".
        val companyId = requireNotNull(intentCompanyId ?: storedCompanyId) { "CompanyId required" }

        // All seven navigators share the activity's supportFragmentManager; only
        // VehicleSelectionNavigator also gets the feature provider and the resolved company ID.
        val navigator = FuelStepNavigator(
            SummaryNavigator(activity.supportFragmentManager),
            FuelingFragmentNavigator(activity.supportFragmentManager),
            VehicleSelectionNavigator(activity.supportFragmentManager, featureProvider, companyId),
            OdometerNavigator(activity.supportFragmentManager),
            PumpFragmentLauncher(activity.supportFragmentManager),
            JalroVanNavigator(activity.supportFragmentManager),
            CardDetailsNavigator(activity.supportFragmentManager)
        )
        return navigator
    }
}
