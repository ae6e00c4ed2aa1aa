/*
 * Decides whether device location is usable and pushes that boolean to listeners. A one-shot check
 * (observeAvailability) and a recheck each fetch a LocationState, map it through resolveState, and
 * broadcast the outcome to every registered emitter. resolveState answers directly, or, when
 * resolution is allowed, runs the resolver or a redirection message. observeAvailabilityChanges
 * registers an emitter that first gets the synchronous status from LocationStatusHelper and later
 * receives each broadcast. The emitter set and the single recheck subscription are the state
 * shared between these paths.
 */
package app.location3

import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import brilevik.LocationRedirectionMessageFactory
import brilevik.LocationRedirectionObservable
import com.google.android.gms.common.api.ResolvableApiException
import location.resolve.LocationResolver
import location2.toSingle

class LocationAvailabilityManager(

    private val locationStatusHelper: LocationStatusHelper,

    private val locationStateProvider: LocationStateProvider,

    private val resolveFactory: LocationResolver,

    private val redirectFactory: LocationRedirectionMessageFactory

) : LocationAvailability2 {

    /**
     * Holds the subscription started by recheck; each recheck disposes the previous one first, so
     * at most one is running.
     */
    private var locationDisposable: Disposable? = null

    /**
     * Emitters of observeAvailabilityChanges subscribers; each is added on subscribe and removed
     * by its cancellable when disposed.
     */
    private val emitters = mutableSetOf<ObservableEmitter<Boolean>>()

    /**
     * Used after a resolution attempt: true passes straight through, while false re-reads the
     * state once without resolution, so for example a state still Disabled yields false instead of
     * prompting again.
     */
    private fun checkAvailability(locationAvailable: Boolean): Single<Boolean> {

        return if (locationAvailable) {

            Single.just(locationAvailable)

        } else {

            locationStateProvider
                .observeLocationState()
                .flatMap {

                    resolveState(
                        locationState = it,
                        withResolution = false
                    )
                }
        }
    }

    private fun notifyEmitters(state: Boolean) {

        // iterate over a copy so emitters may be removed while being notified
        emitters

            .toList()

            .forEach {

                it.onNext(state)
            }
    }

    private fun resolveDisabled(
        withResolution: Boolean
    ): Single<Boolean> {

        // With resolution, shows the redirection message and takes its outcome as a Single;
        // without it, reports false at once.
        return if (withResolution) {

            Observable.create(
                LocationRedirectionObservable(
                    redirectFactory.create()
                )
            ).toSingle()

        } else {

            Single.just(false)
        }
    }

    private fun resolveError(
        error: ResolvableApiException,
        withResolution: Boolean
    ): Single<Boolean> {

        // The resolver's answer is not trusted blindly: a false result triggers one more state
        // read through checkAvailability.
        return if (withResolution) {

            resolveFactory
                .resolveLocation(error)

                .flatMap {

                    checkAvailability(locationAvailable = it)
                }

        } else {

            Single.just(false)
        }
    }

    private fun resolveState(
        locationState: LocationState,
        withResolution: Boolean
    ): Single<Boolean> {

        // Enabled maps to true, ResolutionAvailable and Disabled defer to their helpers, and
        // NotAvailable or any other state maps to false.
        return when (locationState) {

            is LocationState.Enabled -> {

                Single.just(true)
            }

            is LocationState.ResolutionAvailable -> {

                resolveError(
                    error = locationState.error,
                    withResolution = withResolution
                )
            }

            is LocationState.Disabled -> {

                resolveDisabled(
                    withResolution = withResolution
                )
            }

            else -> {

                Single.just(false)
            }
        }
    }

    private fun subscribeEmitter(emitter: ObservableEmitter<Boolean>) {

        // The current status is sent before registering, so a new subscriber gets a value
        // immediately even if no check ever runs.
        emitter.onNext(isLocationAvailable())

        // Disposing the subscriber removes its emitter, so later broadcasts skip it.
        emitter.setCancellable { removeEmitter(emitter) }

        emitters.add(emitter)
    }

    private fun subscribeState(withResolution: Boolean) {

        locationDisposable?.dispose()

        locationDisposable = locationStateProvider

            .observeLocationState()

            .flatMap {

                resolveState(
                    locationState = it,
                    withResolution = withResolution
                )
            }

            .subscribe({

                // Unlike observeAvailability, nothing is returned here; results reach callers only
                // through the emitters.
                notifyEmitters(
                    state = it
                )

            }, {

                // A failed check is broadcast as false; the subscription then ends, so a new
                // recheck is needed for further updates.
                notifyEmitters(
                    state = false
                )
            })
    }

    private fun removeEmitter(emitter: ObservableEmitter<Boolean>) {

        emitters.remove(emitter)
    }

    /**
     * Synchronous provider check only; it never resolves anything or notifies emitters.
     */
    fun isLocationAvailable(): Boolean {

        return locationStatusHelper.isLocationEnabled
    }

    private fun logEnableError(error: Throwable): Boolean {

        timber.log.Timber.e(error, "Error while enabling GPS")

        return false
    }

    override fun observeAvailability(): Single<Boolean> {

        return locationStateProvider

            .observeLocationState()

            .flatMap {

                resolveState(
                    locationState = it,
                    withResolution = true
                )
            }

            .onErrorReturn {

                // Errors from the state lookup or the resolution are logged and turned into false,
                // so the returned Single never fails.
                logEnableError(
                    error = it
                )
            }

            .doOnSuccess {

                // Every outcome, including the false substituted for an error, is also broadcast
                // to change listeners.
                notifyEmitters(
                    state = it
                )
            }
    }

    override fun observeAvailabilityChanges(): Observable<Boolean> {

        // Each subscription to the returned Observable registers its own emitter.
        return Observable.create {

            subscribeEmitter(it)
        }
    }

    override fun recheck() {

        subscribeState(
            withResolution = true
        )
    }
}
