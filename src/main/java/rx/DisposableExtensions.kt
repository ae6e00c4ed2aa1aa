package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps the disposable with the others, to be disposed together. */
fun CompositeDisposable.addDisposable(disposable: Disposable): Boolean = add(disposable)
