/*
 * Supplies the Dagger bindings for the enrollment activity, each scoped to
 * @EnrollmentActivityScope so one instance is shared per scoped component. The activity provides
 * the support fragment manager, layout inflater and view-model lookup. The EnrollmentPresenter and
 * the inflated binding then feed both the EnrollmentNavigator and two LifecycleObserver entries
 * added to a multibound set. The navigator also depends on the confirmation and one-action dialog
 * launchers, which share the activity's fragment manager.
 */
package enrollment.di

import androidx.lifecycle.LifecycleObserver
import app.binding.action.EnrollmentActivityBinding
import app.enrollment.EnrollmentPresenter
import com.dorronex.business.enrollment.ui.enrollment.EnrollmentActivity
import com.dorronex.business.enrollment.ui.enrollment.EnrollmentViewConfigurator
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dialog.OneActionDialogLauncher
import enrollmentscreen.ConfirmationLauncher
import enrollmentscreen.EnrollmentLifecycleObserver
import enrollmentscreen.EnrollmentNavigator
import provisioning.ProvisioningRepository
import viewmodel.activityViewModel

@Module
internal class EnrollmentModule {

  @EnrollmentActivityScope
  @Provides
  fun provideConfirmationLauncher(enrollmentActivity: EnrollmentActivity): ConfirmationLauncher {
    return ConfirmationLauncher(enrollmentActivity.supportFragmentManager)
  }

  @EnrollmentActivityScope
  @Provides
  fun provideActivityBinding(enrollmentActivity: EnrollmentActivity): EnrollmentActivityBinding {
    // The binding is inflated with the activity's own layoutInflater. Because it is scoped, the
    // lifecycle observer and view configurator below receive this same binding rather than
    // separately inflated views.
    return EnrollmentActivityBinding.inflate(enrollmentActivity.layoutInflater)
  }

  @EnrollmentActivityScope
  @Provides
  fun provideEnrollmentController(
    enrollmentActivity: EnrollmentActivity,
    enrollmentRepository: ProvisioningRepository
  ): EnrollmentPresenter {
    // The presenter comes from activityViewModel, which is given a creation lambda that builds it
    // from the repository and a recycleAction that calls dispose on it. The lambdas are passed
    // here, not run here.
    return activityViewModel(
        activity = enrollmentActivity,
        creation = { EnrollmentPresenter(enrollmentRepository) },
        recycleAction = { it.dispose() },
        clazz = EnrollmentPresenter::class.java
    )
  }

  @EnrollmentActivityScope
  @Provides
  fun providePresenter(
    enrollmentActivity: EnrollmentActivity,
    confirmationLauncher: ConfirmationLauncher,
    enrollmentController: EnrollmentPresenter,
    oneActionDialogLauncher: OneActionDialogLauncher
  ): EnrollmentNavigator {
    return EnrollmentNavigator(enrollmentActivity, confirmationLauncher, enrollmentController, oneActionDialogLauncher)
  }

  @EnrollmentActivityScope
  @Provides
  @IntoSet
  fun provideLifecycleObserver(
    enrollmentController: EnrollmentPresenter,
    enrollmentActivityBinding: EnrollmentActivityBinding
  ): LifecycleObserver {
    // The EnrollmentLifecycleObserver gets the Android main-thread scheduler and is wrapped in
    // OnResumeLifecycleCompositeMediator before it joins the set.
    return OnResumeLifecycleCompositeMediator(
        // main-thread scheduler
        EnrollmentLifecycleObserver(enrollmentController, enrollmentActivityBinding, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    )
  }

  @EnrollmentActivityScope
  @Provides
  @IntoSet
  fun provideViewConfigurator(
    enrollmentController: EnrollmentPresenter,
    enrollmentActivityBinding: EnrollmentActivityBinding
  ): LifecycleObserver {
    return EnrollmentViewConfigurator(enrollmentActivityBinding, enrollmentController)
  }

  @EnrollmentActivityScope
  @Provides
  fun provideOneActionDialogLauncher(enrollmentActivity: EnrollmentActivity): OneActionDialogLauncher {
    return OneActionDialogLauncher(null, enrollmentActivity.supportFragmentManager)
  }
}
