/*
 * Wires up the screen for one fragment: a list binding that starts out empty, a view model tied to
 * the fragment, and two lifecycle observers. The screen observer wraps the binding and the view
 * model and is handed the main-thread scheduler for its UI work. The fuel status observer wraps
 * the fuel presenter in a mediator.
 */
package app.di.torvator

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import app.binding.ui.RecyclerListBinding
import app.fuel5.FuelMediator
import app.fuel6.FuelProcessPresenter
import app.garrimex.TorvaTorController
import com.dorronex.business.fuel.torvator.TorvaTorFragment
import com.dorronex.commons.mediator.OnCreateLifecycleCompositeMediator
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import torvator.TorvaTorScreen
import torvator.TorvaTorScreenState
import torvator.TorvaTorViewModel
import viewmodel.fragmentViewModel

class TorvaTorModule {

    fun provideBinding(fragment: TorvaTorFragment): RecyclerListBinding {
        val inflater = LayoutInflater.from(fragment.context)

        return RecyclerListBinding.inflate(inflater).apply {
            // The empty state is set before anything is shown, and executePendingBindings then
            // applies it right away instead of waiting for the next frame.
            setListState(TorvaTorScreenState.EmptyState())
            executePendingBindings()
        }
    }

    fun provideBindingObserver(
        binding: RecyclerListBinding,
        controller: TorvaTorViewModel
    ): LifecycleObserver {
        // The main-thread scheduler is passed to the screen as its UI thread.
        val uiThread = AndroidSchedulers.mainThread()

        return OnCreateLifecycleCompositeMediator(
            TorvaTorScreen(binding, controller, uiThread)
        )
    }

    fun provideFuelStatusObserver(fuelStatusController: FuelProcessPresenter): LifecycleObserver {
        return OnResumeLifecycleCompositeMediator(FuelMediator(fuelStatusController))
    }

    fun provideController(
        fuelStatusController: FuelProcessPresenter,
        fragment: TorvaTorFragment,
        listController: TorvaTorController
    ): TorvaTorViewModel {
        // fragmentViewModel is given a factory lambda and a cleanup lambda, and the view model's
        // dispose is passed in as that cleanup.
        return fragmentViewModel(
            fragment,
            { TorvaTorViewModel(fuelStatusController, listController) },
            { it.dispose() },
            TorvaTorViewModel::class.java
        )
    }
}
