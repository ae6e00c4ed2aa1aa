/*
 * Dagger module that wires the enrollment confirmation screen around one ActivationCodeViewModel,
 * built from the provisioning repository, the fragment's registrationToken, the enrollment
 * presenter as code sender and a validator. That model is shared three ways: a view configurator
 * and a composite mediator wrapping ConfirmationPresenter both join the Set<LifecycleObserver>
 * multibinding, while ConfirmationEventRouter only reads the model's state LiveData. Every
 * provider derives its inputs from EnrollmentConfirmationFragment, and those that use
 * requireContext, context or parentFragmentManager only succeed once the fragment is attached.
 */
package app.enrollment.confirmation

import actiondialog.OneActionDialogLauncher
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import app.binding.action.ConfirmationBinding
import app.enrollment.EnrollmentPresenter
import app.enrollment.confirmation2.ActivationCodeSender
import app.enrollment.confirmation2.ActivationCodeValidator
import app.enrollment.confirmation2.ActivationCodeViewModel
import app.enrollment.confirmation2.ResourceIntReader
import browser.CustomTabsOpener
import browser.UrlOpener
import com.dorronex.business.enrollment.ui.confirmation.ConfirmationViewConfigurator
import com.dorronex.business.enrollment.ui.confirmation.EnrollmentConfirmationFragment
import com.dorronex.commons.mediator.OnCreateLifecycleCompositeMediator
import app.confirmation.ConfirmationEventRouter
import app.confirmation.ConfirmationPresenter
import dagger.Module
import dagger.Provides
import dialog.TwoActionsDialogLauncher
import dagger.multibindings.IntoSet
import dagger.hilt.android.scopes.FragmentScoped
import io.reactivex.android.schedulers.AndroidSchedulers
import provisioning.ProvisioningRepository
import viewmodel.fragmentViewModel

@Module
@Suppress("TooManyFunctions", "TooGenericExceptionCaught")
internal class EnrollmentConfirmationModule {

    /**
     * Each call builds a new launcher tied to the fragment and its parentFragmentManager, which
     * throws IllegalStateException when the fragment is not associated with a fragment manager.
     */
    @Provides
    fun provideOneActionDialogLauncher(
        enrollmentConfirmationFragment: EnrollmentConfirmationFragment
    ): OneActionDialogLauncher {
        return OneActionDialogLauncher(
            enrollmentConfirmationFragment,
            enrollmentConfirmationFragment.parentFragmentManager
        )
    }

    /**
     * Built the same way as the one-action launcher, with the same requirement that the fragment
     * already has a parent fragment manager.
     */
    @Provides
    fun provideTwoActionsDialogLauncher(
        enrollmentConfirmationFragment: EnrollmentConfirmationFragment
    ): TwoActionsDialogLauncher {
        return TwoActionsDialogLauncher(
            enrollmentConfirmationFragment,
            enrollmentConfirmationFragment.parentFragmentManager
        )
    }

    @Provides
    fun provideConfirmationController(
        enrollmentConfirmationFragment: EnrollmentConfirmationFragment,
        enrollmentRepository: ProvisioningRepository,
        activationCodeValidator: ActivationCodeValidator,
        activationCodeSender: ActivationCodeSender
    ) = with(enrollmentConfirmationFragment) {
        // The model is constructed before fragmentViewModel runs, so every call of this provider
        // builds an ActivationCodeViewModel, and the creation lambda only returns that prebuilt
        // instance.
        val confirmationController = ActivationCodeViewModel(
            enrollmentRepository,
            registrationToken,
            activationCodeSender,
            activationCodeValidator
        )
        // The model class goes in as clazz, and the recycleAction lambda calls clearDisposables on
        // the model it is given.
        fragmentViewModel(
            fragment = this,
            creation = { confirmationController },
            recycleAction = { it.clearDisposables() },
            clazz = ActivationCodeViewModel::class.java
        )
    }

    @Provides
    @IntoSet
    fun provideConfigurator(
        confirmationFragmentBinding: ConfirmationBinding,
        confirmationController: ActivationCodeViewModel
    ): LifecycleObserver {
        return ConfirmationViewConfigurator(confirmationFragmentBinding, confirmationController)
    }

    /**
     * The router receives only the model's state LiveData, not the model itself, along with the
     * URL opener and both dialog launchers.
     */
    @Provides
    fun providePresenter(
        enrollmentConfirmationFragment: EnrollmentConfirmationFragment,
        confirmationController: ActivationCodeViewModel,
        urlBrowserLauncher: UrlOpener,
        oneActionDialogLauncher: OneActionDialogLauncher,
        twoActionsDialogLauncher: TwoActionsDialogLauncher
    ): ConfirmationEventRouter =
        ConfirmationEventRouter(
            enrollmentConfirmationFragment,
            confirmationController.getStateLiveData(),
            urlBrowserLauncher,
            oneActionDialogLauncher,
            twoActionsDialogLauncher
        )

    /**
     * Adds a second LifecycleObserver to the same set: a composite mediator holding a single
     * ConfirmationPresenter, which gets the model's confirmation-state stream, the binding and
     * RxAndroid's main-thread scheduler.
     */
    @Provides
    @IntoSet
    fun provideLifecycleMediator(
        confirmationController: ActivationCodeViewModel,
        confirmationFragmentBinding: ConfirmationBinding
    ): LifecycleObserver =
        OnCreateLifecycleCompositeMediator(
            *arrayOf(
                ConfirmationPresenter(
                    confirmationController.observeConfirmationState(),
                    confirmationFragmentBinding,
                    AndroidSchedulers.mainThread()
                )
            )
        )

    @Provides
    @FragmentScoped
    fun provideConfirmationBinding(
        enrollmentConfirmationFragment: EnrollmentConfirmationFragment
    ): ConfirmationBinding {
        // LayoutInflater.from needs a non-null context, so this binding can only be provided while
        // the fragment is attached. One for the fragment's component: the fragment shows the views
        // that the configurator and the presenter bind.
        return ConfirmationBinding.inflate(
            LayoutInflater.from(enrollmentConfirmationFragment.context)
        )
    }

    /**
     * EnrollmentPresenter is returned as-is, so it must implement ActivationCodeSender; the
     * confirmation model's sender is the enrollment-level presenter.
     */
    @Provides
    fun provideActivationCodeSender(
        enrollmentController: EnrollmentPresenter
    ): ActivationCodeSender {
        return enrollmentController
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached; the value from
     * readLength is the validator's only constructor argument.
     */
    @Provides
    fun provideActivationCodeValidator(
        enrollmentConfirmationFragment: EnrollmentConfirmationFragment
    ): ActivationCodeValidator {
        val resourceReader = ResourceIntReader(enrollmentConfirmationFragment.requireContext())
        return ActivationCodeValidator(resourceReader.readLength())
    }

    @Provides
    fun provideUrlBrowserLauncher(
        enrollmentConfirmationFragment: EnrollmentConfirmationFragment
    ): UrlOpener {
        // CustomTabsOpener is handed out as the UrlOpener, built on the attached fragment's
        // context.
        return CustomTabsOpener(enrollmentConfirmationFragment.requireContext())
    }
}
