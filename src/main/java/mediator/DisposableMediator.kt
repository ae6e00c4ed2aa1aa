package mediator

import io.reactivex.disposables.CompositeDisposable

abstract class DisposableMediator : Mediator {

    /**
     * Replaced by a fresh set on each startMediate.
     */
    protected var disposables: CompositeDisposable = CompositeDisposable()
        private set

    override fun startMediate() {
        disposables = CompositeDisposable()
    }

    /**
     * Disposes the set but keeps the reference; the next startMediate creates a fresh one.
     */
    override fun stopMediate() {
        disposables.dispose()
    }
}
