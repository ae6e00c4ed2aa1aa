package mediator

import io.reactivex.disposables.CompositeDisposable

abstract class DisposableMediator : Mediator {

    private var disposables: CompositeDisposable? = null

    /**
     * Null until startMediate has run at least once.
     */
    protected fun getDisposables(): CompositeDisposable? = disposables

    override fun startMediate() {
        disposables = CompositeDisposable()
    }

    /**
     * Disposes the set but keeps the reference; the next startMediate creates a fresh one.
     */
    override fun stopMediate() {
        disposables?.dispose()
    }
}
