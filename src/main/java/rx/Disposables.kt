package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps [disposable] in this container, so that clearing the container ends it. */
fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}
