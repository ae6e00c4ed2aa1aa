/*
 * Builds CarWashViewModel with a state stack backed by the SavedStateHandle that
 * AbstractSavedStateViewModelFactory supplies per request. The stack therefore survives process
 * recreation, while the other dependencies are passed in unchanged.
 */
package app.carwash3

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.carwash7.CarWashStateMapper
import app.refresh.RefreshTrigger
import carwash.CancelObserverRegistry
import com.dorronex.business.carwash.CarWashState

class CarWashViewModelFactory(
    private val stateMapper: CarWashStateMapper,
    private val initStates: Collection<CarWashState>,
    private val purchaseCancelHandler: CancelObserverRegistry,
    private val progressUpdater: CarWashProgressViewModel,
    private val menuStateDelegate: RefreshTrigger,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    companion object {}

    /**
     * modelClass is not consulted; every request yields a CarWashViewModel, cast to T.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = CarWashViewModel(
        stateMapper = stateMapper,
        stateStack = SavedStateStack(handle, CarWashViewModel.STATE_STACK_KEY),
        initCarWashStates = initStates,
        purchaseCancelHandler = purchaseCancelHandler,
        progressUpdater = progressUpdater,
        menuStateDelegate = menuStateDelegate
    ) as T
}
