package domain.usecase

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.Completable

/**
 * Base class for use cases without return values
 * This class is responsible for delivering the final
 * result to a given subscriber
 *
 * @param Params arbitrary type specifying additional parameters
 */
abstract class CompletableUseCase<in Params>(
    executionThread: Int = 0
) : UseCase(executionThread) {

    /**
     * Builds a usecase specific completable which will be subscribed to when executing this use case.
     * @param params to modify the behaviour of the completable
     */
    abstract fun buildUseCaseCompletable(params: Params? = null): Completable

    /**
     * subscribeScheduler comes from the constructor's executionThread; observeScheduler is always
     * the Android main thread.
     */
    private fun buildScheduledCompletable(params: Params? = null): Completable =
        buildUseCaseCompletable(params).subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * Executes the use a case for the given parameters
     * @param observer used as the last step for the given completable, takes care of everything else
     * @param params specific parameters used to modify the behaviour of the use case
     */
    fun execute(observer: DisposableCompletableObserver = EmptyCompletableObserver(), params: Params? = null) {
        // Each call starts a new subscription and keeps its disposable, so dispose() cancels every
        // run started so far. With the default observer, errors are silently dropped.
        val disposable = buildScheduledCompletable(params).subscribeWith(observer)
        addDisposable(disposable)
    }
}
