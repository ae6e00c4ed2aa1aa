/*
 * Receives the masked phone number and remaining send attempts, or a Throwable.
 */
package app.auth5

public interface OtpRequestCallback {
    public fun onOtpSent(maskedPhoneNumber: String, sendOtpAttemptsLeft: Int)
    public fun onError(error: Throwable)

    public companion object
}
