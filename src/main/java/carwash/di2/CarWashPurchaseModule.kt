/*
 * Builds the car wash purchase screen's objects from a CarWashPurchaseFragment: the view binding,
 * a saved-state CarWashViewModel, the wash point adapter, the purchase controller, factory and
 * starter, and two presenters. The view model is shared by most of them. The adapter forwards
 * selections into it, the starter and controller receive it, and both LoginAction presenters read
 * its view data or view events. The controller is created by a lambda passed to fragmentViewModel
 * together with CarWashControllerCanceller. Several providers use the fragment's context or
 * activity, so the fragment must be attached, and its activity must implement
 * CarWashNavigationController.
 */
package carwash.di2

import login.LoginAction
import android.app.Application
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.authorization.messages.ErrorMessageProvider
import app.carwash.ui.CarWashInfoBinder
import app.carwash2.CarWashOrderService
import app.carwash6.WashProgressPresenter
import app.errors2.ThrowableFailureMapper
import app.exception.ExceptionWrapper
import app.exception.ThrowableMapper
import app.finished.FinishedScreenBinder
import app.finished.ViewModelFinishedInteractor
import app.payment2.PaymentFactory
import app.ui.binding2.CarwashMainBinding
import business.carwash.CarWashPurchaseController
import business.carwash.CarWashPurchaseListener
import business.carwash.PurchaseFactory
import business.carwash.PurchaseStatusVerifier
import purchase.CarwashPurchaseFactory
import carwash.purchase.view.CarWashScreen
import carwash.purchase.view.CarWashViewModel
import carwash.purchase.view.StartCarWashErrorObserver
import carwash.ui.CarWashController
import carwash.ui.CarWashDialogs
import carwash.ui.CarWashStarter
import carwash.ui.StartCarWashInteractor
import carwash.ui.WashPointAdapter
import carwash.CancelObserverRegistry
import com.dorronex.business.carwash.purchase.domain.cancel.CarWashNavigationController
import com.dorronex.business.carwash.purchase.ui.CarWashPurchaseFragment
import dialog.OneActionDialogLauncher
import viewmodel.fragmentViewModel

class CarWashPurchaseModule {

    fun provideCarWashPurchaseBinding(
        carWashPurchaseFragment: CarWashPurchaseFragment
    ): CarwashMainBinding {
        // requireContext throws if the fragment is not attached. The binding is inflated with no
        // parent view.
        val layoutInflater = LayoutInflater.from(carWashPurchaseFragment.requireContext())
        return CarwashMainBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to the fragment, so repeat calls with the same fragment return the
     * same instance. SavedStateViewModelFactory needs the Application, which is obtained by
     * casting the application context, and it uses the fragment as the saved-state owner.
     */
    fun provideCarWashPurchaseViewModel(
        carWashPurchaseFragment: CarWashPurchaseFragment
    ): CarWashViewModel = carWashPurchaseFragment
        .requireContext()
        .applicationContext
        .let { ViewModelProvider(carWashPurchaseFragment, SavedStateViewModelFactory(it as Application, carWashPurchaseFragment)) }
        .get(CarWashViewModel::class.java)

    /**
     * CarWashController is driven by the start button, the adapter and the interactor. The
     * finished, in-progress and stay-outside sub-views each get their own binder. The activity
     * cast throws if the host activity is null or does not implement CarWashNavigationController.
     */
    fun provideCarWashPurchasePresenter(
        viewModel: CarWashViewModel,
        binding: CarwashMainBinding,
        adapter: WashPointAdapter,
        carWashPurchasePaymentErrorUIDictionary: ErrorMessageProvider,
        interactor: StartCarWashInteractor,
        fragment: CarWashPurchaseFragment
    ): LoginAction =
        CarWashScreen(
            binding,
            viewModel.distinctViewData(),
            carWashPurchasePaymentErrorUIDictionary,
            CarWashController(
                binding.startWash,
                adapter,
                interactor
            ),
            carWashFinishedUiUpdater = FinishedScreenBinder(
                binding.washFinished,
                ViewModelFinishedInteractor(
                    viewModel
                )
            ),
            carWashInProgressUiUpdated = WashProgressPresenter(binding.inProgress),
            carWashStayOutsideUiUpdater = CarWashInfoBinder(binding.stayOutside),
            carWashNavigationController = fragment.activity as CarWashNavigationController
        )

    /**
     * Each selection in the list is passed directly to the view model's selectWashPoint.
     */
    fun provideCarWashPurchaseAdapter(
        viewModel: CarWashViewModel
    ) = WashPointAdapter(viewModel::selectWashPoint)

    fun provideCarWashPurchaseController(
        carWashPurchaseFragment: CarWashPurchaseFragment,
        carWashPurchaseFactory: PurchaseFactory,
        purchaseStateListener: CarWashPurchaseListener,
        carwashPurchaseViewModel: CarWashViewModel,
        purchaseStatusVerifier: PurchaseStatusVerifier,
        carWashPurchaseCancelHandler: CancelObserverRegistry
    ): CarWashPurchaseController =
        fragmentViewModel(
                carWashPurchaseFragment,
                {
                    // purchaseData is read from the fragment when this lambda runs, not when the
                    // provider is called.
                    CarWashPurchaseController(
                        purchaseStatusVerifier,
                        (carWashPurchaseFragment.purchaseData),
                        carwashPurchaseViewModel,
                        carWashPurchaseCancelHandler,
                        carWashPurchaseFactory,
                        purchaseStateListener
                    )
                },
                CarWashControllerCanceller,
                CarWashPurchaseController::class.java
            )

    /**
     * Order-creation failures go through the ThrowableMapper, and start-wash failures go through
     * the ExceptionWrapper from provideStartErrorMapper.
     */
    fun provideCarWashPurchaseFactory(
        service: CarWashOrderService,
        paymentFactory: PaymentFactory,
        carWashCreateOrderErrorMapper: ThrowableMapper,
        carWashStartCarWashErrorMapper: ExceptionWrapper
    ): PurchaseFactory =
        CarwashPurchaseFactory(
            service = service,
            paymentFactory = paymentFactory,
            createOrderErrorMapper = carWashCreateOrderErrorMapper,
            startCarWashErrorMapper = carWashStartCarWashErrorMapper
        )

    fun providePurchaseStatusVerifier(): PurchaseStatusVerifier = PurchaseStatusVerifier()

    /**
     * The interactor built here is the one provideCarWashPurchasePresenter hands to
     * CarWashController.
     */
    fun provideCarWashPurchaseInteractor(
        viewModel: CarWashViewModel,
        controller: CarWashPurchaseController
    ): StartCarWashInteractor =
        CarWashStarter(viewModel, controller)

    fun provideStartErrorMapper(): ExceptionWrapper = ThrowableFailureMapper()

    /**
     * Dialogs are launched on the child fragment manager, so they belong to this fragment.
     */
    fun provideStartErrorHandler(
        fragment: CarWashPurchaseFragment
    ): CarWashDialogs {
        return fragment
            .childFragmentManager
            .let { OneActionDialogLauncher(null, it) }
            .let(::CarWashDialogs)
    }

    /**
     * This is a second LoginAction, separate from the screen presenter, that feeds the view
     * model's view events to CarWashDialogs.
     */
    fun provideStartErrorPresenter(
        viewModel: CarWashViewModel,
        startCarWashErrorHandler: CarWashDialogs
    ): LoginAction =
        StartCarWashErrorObserver(viewModel.viewEvents(), startCarWashErrorHandler)
}
