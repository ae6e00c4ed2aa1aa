package app.fueling.di

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.FuelDetailsBinding
import app.fuel6.FuelProcessPresenter
import app.fueling.FuelingStartMediator
import app.fueling.screen.FuelingScreenBinder
import app.fueling.screen.FuelingScreenPresenter
import com.dorronex.business.fuel.fueling.FuelingFragment
import com.dorronex.commons.mediator.OnCreateLifecycleCompositeMediator
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import viewmodel.fragmentViewModel

/**
 * Module that provides presentation layer dependencies for the fueling screen
 */
internal class FuelingModule {

    /**
     * Inflate data binding associated with view
     */
    fun inflateBinding(fragment: FuelingFragment): FuelDetailsBinding =
        FuelDetailsBinding.inflate(LayoutInflater.from(fragment.context))

    /**
     * Create composite mediator that is used to observe fuel status of fuel process
     */
    fun createFuelStatusObserver(fuelStatusController: FuelProcessPresenter): LifecycleObserver =
        OnResumeLifecycleCompositeMediator(
            FuelingStartMediator(
                fuelStatusController
            )
        )

    /**
     * Create composite mediator that is used immediately after creation
     * @see FuelingScreenBinder
     */
    fun createLifecycleMediator(
        binding: FuelDetailsBinding,
        controller: FuelingScreenPresenter
    ): LifecycleObserver =
        OnCreateLifecycleCompositeMediator(
            FuelingScreenBinder(
                binding,
                controller,
                AndroidSchedulers.mainThread()
            )
        )

    /**
     * Create fragment-scoped controller, detached from its observer when cleared
     */
    fun createController(
        fragment: FuelingFragment,
        fuelStatusController: FuelProcessPresenter
    ): FuelingScreenPresenter = fragmentViewModel(fragment, {
        // The presenter wraps the given fuelStatusController. The second lambda calls
        // detachObserver on it, which is the detach-when-cleared step described above.
        FuelingScreenPresenter(
            fuelStatusController
        )
    }, { it.detachObserver() }, FuelingScreenPresenter::class.java)
}
