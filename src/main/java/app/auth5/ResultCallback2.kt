/*
 * Callback that reports an operation's outcome as success or a thrown error.
 */
package app.auth5

interface ResultCallback2 {
    fun onSuccess()
    fun onError(error: Throwable)

    companion object
}
