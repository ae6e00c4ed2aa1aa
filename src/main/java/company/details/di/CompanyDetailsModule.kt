/*
 * Supplies the parts of the company details screen. The view model comes from activityViewModel
 * for the activity's companyId, and the binding is inflated with the activity's layout inflater.
 * The configurator and the presenter both use that same binding and view model. The presenter
 * receives the view model's state stream on the Android main thread and is wrapped in an
 * OnResumeLifecycleCompositeMediator.
 */
package company.details.di

import androidx.lifecycle.LifecycleObserver
import app.company2.CompanyDetailsViewModel
import app.company2.CompanyDriverRepository
import app.databinding.CompanyDetailsBinding
import com.dorronex.business.company.ui.CompanyDetailsActivity
import com.dorronex.business.company.ui.CompanyDetailsViewConfigurator
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import driver.presentation.DriverStatePresenter
import viewmodel.activityViewModel

internal class CompanyDetailsModule {

  /**
   * The view model is built from the repository and activity.companyId, and dispose is handed to
   * activityViewModel as its recycle action.
   */
  fun provideController(
    activity: CompanyDetailsActivity,
    repository: CompanyDriverRepository
  ): CompanyDetailsViewModel =
    activityViewModel(
      activity,
      creation = { CompanyDetailsViewModel(repository, activity.companyId) },
      recycleAction = { it.dispose() },
      CompanyDetailsViewModel::class.java
    )

  fun createBinding(activity: CompanyDetailsActivity): CompanyDetailsBinding =
    CompanyDetailsBinding.inflate(activity.layoutInflater)

  fun provideConfigurator(
    binding: CompanyDetailsBinding,
    controller: CompanyDetailsViewModel
  ): LifecycleObserver =
    CompanyDetailsViewConfigurator(binding, controller)

  /**
   * States are moved to the main thread because the presenter writes into the binding's views, and
   * Android views may only be touched there.
   */
  fun provideViewUpdater(
    binding: CompanyDetailsBinding,
    controller: CompanyDetailsViewModel
  ): DriverStatePresenter =
    DriverStatePresenter(controller.states().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), binding)

  fun provideLifecycleMediator(
    companyDetailsViewUpdater: DriverStatePresenter
  ): LifecycleObserver =
    OnResumeLifecycleCompositeMediator(companyDetailsViewUpdater)
}
