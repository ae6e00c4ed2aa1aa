/*
 * Loads a car wash's programs for a fixed station and company and publishes the outcome as screen
 * state. A load starts whenever the observed program id changes, or on refresh with the current
 * id. Each new load disposes the previous one, so only the latest result reaches the state.
 * Program click events are forwarded to the selection listener, and onCleared disposes all
 * subscriptions.
 */
package carwash.programs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorronex.business.carwash.programs.domain.CarWash
import io.reactivex.disposables.Disposable
import logging.Logger
import app.carwash8.DalvoTiaEvents
import app.carwash8.CarWashRepository
import app.carwash8.ProgramSelection
import app.carwash8.ProgramSelectionListener
import app.error.DefaultAppException
import app.carwash9.CarWashProgramAction

class DalvoTiaViewModel(private val stationId: String,
                               private val companyId: String,
                               private val carWashProgramRepository: CarWashRepository,
                               private val carWashLocaleProvider: ProgramSelection,
                               private val carWashProgramListener: ProgramSelectionListener,
                               carWashProgramEventProvider: DalvoTiaEvents): ViewModel() {


    private var programsDisposable : Disposable? = null

    private val stateLiveData: MutableLiveData<DalvoTiaState> = MutableLiveData()

    /**
     * This subscription starts at construction. distinctUntilChanged skips repeated ids, so the
     * same id emitted twice triggers only one load, while refresh reloads regardless.
     */
    private val localeDisposable: Disposable = carWashLocaleProvider.observeProgramId()
        .distinctUntilChanged()
        .subscribe {
            loadPrograms(it)
        }

    private var eventDisposable : Disposable = carWashProgramEventProvider.observeEvents().subscribe {
        if (it is CarWashProgramAction.CarWashProgramClicked) {
            carWashProgramListener.onProgramSelected(it.carWash, it.selectedCarWashProgram)
        } else {
            Logger.info("Event not handled:$it")
        }
    }

    val state: LiveData<DalvoTiaState>
        get() = stateLiveData

    fun refresh() {
        loadPrograms(carWashLocaleProvider.currentProgramId())
    }

    override fun onCleared() {
        localeDisposable.dispose()
        eventDisposable.dispose()
        programsDisposable?.dispose()
        super.onCleared()
    }

    private fun showError(cause: Throwable) {
        Logger.report(cause)
        // A DefaultAppException is treated as having no programs and is shown as EmptyState; any
        // other failure becomes ErrorState.
        stateLiveData.postValue(when (cause) {
            is DefaultAppException -> DalvoTiaState.EmptyState
            else -> DalvoTiaState.ErrorState()
        })
    }

    private fun showPrograms(carWash: CarWash) {
        // A car wash with zero programs is shown as empty rather than as a fetched list.
        if (carWash.programs.isEmpty()) {
            stateLiveData.postValue(DalvoTiaState.EmptyState)
        } else {
            stateLiveData.postValue(DalvoTiaState.Fetched(carWash))
        }
    }

    private fun loadPrograms(locale : String) {
        programsDisposable?.dispose()
        programsDisposable = carWashProgramRepository.loadCarWash(stationId, companyId, locale)
            .doOnSubscribe {
                stateLiveData.postValue(DalvoTiaState.LoadingState)
            }
            .subscribe(
                {
                    showPrograms(it)
                },
                {
                    showError(it)
                }
            )
    }
}
