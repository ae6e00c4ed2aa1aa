/*
 * Reports that an operation finished, or the Throwable it failed with.
 */
package app.auth5

public interface CompletionCallback {
    public fun onSuccess()
    public fun onError(error: Throwable)

    public companion object{}
}
