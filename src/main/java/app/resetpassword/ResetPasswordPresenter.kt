/*
 * Sends a password reset through ResetPasswordQuery and reports the outcome to an optional
 * callback. The presenter keeps a single live subscription, so a new request disposes the previous
 * one, and that earlier request then reaches no callback.
 */
package app.resetpassword

import app.auth5.PasswordResetApi
import app.auth5.VoidCallback
import io.reactivex.disposables.Disposable
import logging.ErrorLog

class ResetPasswordPresenter(private val resetPasswordQuery: ResetPasswordQuery) : PasswordResetApi {
    private var subscription: Disposable? = null

    private fun onResetError(throwable: Throwable) = ErrorLog.logError(throwable, "Error reset password")
    private fun onResetSuccess(callback: VoidCallback?) = callback?.onSuccess()
    private fun onResetFailure(callback: VoidCallback?, throwable: Throwable) = callback?.onError(throwable)

    override fun resetPassword(username: String, callback: VoidCallback?) {
        // Drop any reset request that is still running
        subscription?.dispose()

        // doOnError logs the failure before the error handler forwards it, so an error is logged
        // even when the callback is null.
        subscription = resetPasswordQuery.sendResetRequest(username)
            .doOnError(this::onResetError)
            .subscribe({ onResetSuccess(callback) }, { onResetFailure(callback, it) })
    }
}
