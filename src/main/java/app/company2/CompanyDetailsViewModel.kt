/*
 * Loads the driver for one company id when constructed and on each loadDriver call. It publishes
 * LoadingState on subscribe, then Fetched or ErrorState, to a BehaviorSubject that states()
 * exposes read-only, so new subscribers get the latest state.
 */
package app.company2

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class CompanyDetailsViewModel(
    private val companyDriverRepository: CompanyDriverRepository,
    private val companyId: String,
) {
    private val stateSubject = BehaviorSubject.create<CompanyDetailsState>()
    private var disposable: Disposable? = null

    init {
        loadDriver()
    }

    fun loadDriver() {
        // Disposing first stops an older request from emitting after a newer one.
        disposable?.dispose()
        disposable = companyDriverRepository.companyDriver(companyId)
            .doOnSubscribe { stateSubject.onNext(CompanyDetailsState.LoadingState) }
            .subscribe(
                { stateSubject.onNext(CompanyDetailsState.Fetched(it)) },
                {
                    Timber.e(it, "Cannot fetch driver data")
                    stateSubject.onNext(CompanyDetailsState.ErrorState)
                },
            )
    }

    fun dispose() {
        disposable?.dispose()
    }

    fun states(): Observable<CompanyDetailsState> = stateSubject.hide()
}
