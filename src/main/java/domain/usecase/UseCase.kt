package domain.usecase

import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** This class is responsible for scheduling the calls to the data layer
 * and keeping their subscriptions until they are disposed
 */
open class UseCase(
    private val executionThread: Int
) {
    /**
     * Empty companion object, present only as a receiver for extension members.
     */
    companion object

    /** Scheduler, which will be used during the data call*/
    protected val subscribeScheduler: Scheduler = createScheduler(executionThread)

    /** Scheduler, which will be used for observing the results*/
    protected val observeScheduler: Scheduler = AndroidSchedulers.mainThread()

    /**
     * Shared by every execute() on this instance, so dispose() ends all of their subscriptions
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Creates the scheduler used for the subscription
     * @param executionThread which subscription scheduler should be used (0 io, 1 computation, 2 single)
     *
     * @throws IllegalArgumentException if the specified scheduler does not exist
     * @return scheduler used for subscription onto data layer
     */
    private fun createScheduler(executionThread: Int): Scheduler =
        when (executionThread) {
            // This runs from the property initializer, so a value outside 0..2 makes the
            // constructor itself throw.
            0 -> Schedulers.io()
            1 -> Schedulers.computation()
            2 -> Schedulers.single()
            else -> throw IllegalArgumentException("Unknown thread executor!")
        }

    /**
     * Adds the [disposable] to the composite disposable so we can dispose it when required
     * @param disposable to be stored
     */
    protected fun addDisposable(
        disposable: Disposable
    ) {
        this.disposables.add(disposable)
    }

    /** Disposes the current subscription
     * which has been used to call the data layer */
    open fun dispose() {
        // The guard makes repeated dispose() calls do nothing further.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
