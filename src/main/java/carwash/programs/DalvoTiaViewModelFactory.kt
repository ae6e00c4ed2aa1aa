/*
 * Builds DalvoTiaViewModel instances for the saved-state ViewModel machinery. It takes the station
 * and company ids from the fragment at creation time and passes the injected repository, selection
 * source, listener and event source straight through. The view model does not use the
 * SavedStateHandle, the key or the default arguments.
 */
package carwash.programs

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dorronex.business.carwash.programs.ui.DalvoTiaFragment
import app.carwash8.DalvoTiaEvents
import app.carwash8.CarWashRepository
import app.carwash8.ProgramSelection
import app.carwash8.ProgramSelectionListener

class DalvoTiaViewModelFactory(private val dalvoTiaFragment: DalvoTiaFragment,
                                      private val dalvoTiaRepository: CarWashRepository,
                                      private val carWashLocaleProvider: ProgramSelection,
                                      private val carWashProgramListener: ProgramSelectionListener,
                                      private val carWashProgramEventProvider: DalvoTiaEvents,
                                      owner: SavedStateRegistryOwner,
                                      defaultArgs: Bundle? = null)
    : AbstractSavedStateViewModelFactory(owner, defaultArgs)  {

    /**
     * The fragment's stationId and companyId are read each time create runs, not when the factory
     * is built, so their values at first request decide what the view model loads.
     */
    override fun <T : ViewModel> create(key: String,
                                         modelClass: Class<T>,
                                         handle: SavedStateHandle): T {

        // modelClass is not checked. The cast assumes the caller always asks for
        // DalvoTiaViewModel.
        return DalvoTiaViewModel(dalvoTiaFragment.stationId,
            dalvoTiaFragment.companyId,
            dalvoTiaRepository,
            carWashLocaleProvider,
            carWashProgramListener,
            carWashProgramEventProvider) as T
    }
}
