package domain.usecase

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.Single

/**
 * Abstract class which is responsible for delivering the final
 * result to a given subscriber
 *
 * @param Results specifies the type of the result, which will be emitted
 * by the use case
 * @param Params specifies the type of additional arbitrary parameters
 * which will be used to modify the use case behaviour
 */
abstract class SingleUseCase<Results : Any, in Params>(
    executionThread: Int = 0
) : UseCase(executionThread) {

    /**
     * Builds a usecase specific single which will be subscribed to when executing this use case.
     * @param params to modify the behaviour of the single
     * @return result of the use case
     */
    abstract fun buildUseCaseSingle(params: Params? = null): Single<Results>

    /**
     * subscribeScheduler follows the constructor's executionThread; observeScheduler is always the
     * Android main thread.
     */
    private fun buildScheduledSingle(params: Params? = null): Single<Results> =
        buildUseCaseSingle(params).subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * Executes the use a case for the given parameters
     * @param observer used as the last step for the given single, takes care of everything else
     * @param params specific parameters used to modify the behaviour of the use case
     */
    fun execute(observer: DisposableSingleObserver<Results> = EmptySingleObserver(), params: Params? = null) {
        // Disposables are only added, never removed on completion, so they accumulate until
        // dispose() is called. The default observer ignores errors.
        val disposable = buildScheduledSingle(params).subscribeWith(observer)
        addDisposable(disposable)
    }
}
