package observer

import io.reactivex.observers.DisposableCompletableObserver

/**
 * A use case's completion or error.
 */
abstract class CompletionObserver : DisposableCompletableObserver()
