/*
 * Builds the pump selection screen's objects by hand. These are a stand list adapter over its view
 * holder factory, a fragment-scoped controller backed by a pumps repository over the payment
 * service, and three lifecycle observers for the list. Each observer uses whatever adapter and
 * controller the caller passes in, so sharing the same instances across these methods is up to the
 * caller.
 */
package app.fuel.di

import androidx.lifecycle.LifecycleObserver
import app.binding.ui.RecyclerListBinding
import app.fuel.payment.FuelPumpsRepository
import app.fuel6.FuelProcessPresenter
import app.mapper.ErrorMapper
import app.mapper.PumpListMapper
import app.garrimex.PumpListMediator
import app.garrimex.TorvaTorController
import com.dorronex.business.fuel.torvator.TorvaTorFragment
import com.dorronex.business.fuel.torvator.list.view.TorvaTorListActiveRefresher
import com.dorronex.business.fuel.torvator.list.view.TorvaTorListInitializer
import com.dorronex.commons.mediator.OnCreateLifecycleCompositeMediator
import com.priretia.payment.fuel.api.PaymentService
import io.reactivex.android.schedulers.AndroidSchedulers
import stands.ui.StandListAdapter
import stands.ui.StandViewHolderFactory
import stands.ui.StandViewHolderFactoryImpl
import viewmodel.fragmentViewModel

class TorvaTorModule {

    fun createStandAdapter(standViewHolderFactory: StandViewHolderFactory): StandListAdapter {
        return StandListAdapter(standViewHolderFactory)
    }

    /**
     * Passes fragmentViewModel a factory lambda, TorvaTorController::reset and the class. Each
     * time the lambda runs, it builds a controller with a new repository and new mappers, around
     * the presenter given here.
     */
    fun createTorvaTorController(fragment: TorvaTorFragment,
                                   paymentService: PaymentService,
                                   fuelStatusController: FuelProcessPresenter) =
        fragmentViewModel(fragment, {
                                       TorvaTorController(
                                           fuelStatusController,
                                           FuelPumpsRepository(
                                               paymentService,
                                               ErrorMapper(),
                                               PumpListMapper()
                                           )
                                       )
                                   }, TorvaTorController::reset, TorvaTorController::class.java)

    fun createListInitializer(binding: RecyclerListBinding, listAdapter: StandListAdapter): LifecycleObserver {
        return TorvaTorListInitializer(binding, listAdapter)
    }

    /**
     * Builds PumpListMediator over the adapter and controller with the Android main thread
     * scheduler. It then wraps that mediator in OnCreateLifecycleCompositeMediator, which is what
     * the caller gets back as the observer.
     */
    fun createListMediator(adapter: StandListAdapter, controller: TorvaTorController): LifecycleObserver {
        return OnCreateLifecycleCompositeMediator(PumpListMediator(adapter, controller, AndroidSchedulers.mainThread()))
    }

    fun createListActiveRefresher(controller: TorvaTorController): LifecycleObserver {
        return TorvaTorListActiveRefresher(controller)
    }

    fun createStandViewHolderFactory(): StandViewHolderFactory {
        return StandViewHolderFactoryImpl()
    }

}
