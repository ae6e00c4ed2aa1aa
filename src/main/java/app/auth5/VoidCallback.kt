/*
 * Success-or-Throwable callback, the type taken by resetPassword in PasswordResetApi.
 */
package app.auth5

public interface VoidCallback {
    public fun onSuccess()
    public fun onError(error: Throwable)

    public companion object{}
}
