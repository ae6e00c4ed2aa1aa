package logging

import timber.log.Timber

/**
 * The app's log. Every line goes to Timber, so the trees planted at start decide where it ends up
 * (none are planted in a release build, so nothing is written there).
 */
object Logger {

    /** Callers that hold the logger as a value reach the same object. */
    val instance: Logger
        get() = this

    fun log(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun d(error: Throwable) = Timber.d(error)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    /** A condition that should not happen but is not an error. */
    fun c(message: String) = Timber.w(message)

    fun error(message: String) = Timber.e(message)

    fun error(error: Throwable, message: String? = null) = Timber.e(error, message)

    fun e(error: Throwable, message: String) = Timber.e(error, message)

    fun logError(error: Throwable) = Timber.e(error)

    fun exception(error: Throwable) = Timber.e(error)

    fun report(error: Throwable) = Timber.e(error)
}
