/*
 * Wraps the callback-based PasswordResetApi in an RxJava Completable and maps reset failures to
 * AppException types.
 */
package app.auth10

import app.auth5.PasswordResetApi
import app.auth5.VoidCallback
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import passwordreset.AppException
import passwordreset.AuthClientException
import passwordreset.ClientException
import passwordreset.NetworkException
import passwordreset.PasswordRenewer
import passwordreset.ServerException

class PasswordResetAction(private val passwordReseter : PasswordResetApi) :
    PasswordRenewer {

    override fun requestPasswordReset(email: String?): Completable {
        // A null email returns an already-failed Completable and never calls resetPassword.
        return email?.let {
            // Completable.create defers the work, so resetPassword runs once for each subscription
            // and not when this method is called.
            Completable.create { emitter ->
                passwordReseter.resetPassword(email, PasswordResetCallback(emitter,emitter,this@PasswordResetAction))
            }
        } ?: Completable.error(NetworkException())
    }

    /**
     * Private, yet the nested callback can reach it through its resetAction instance, because
     * Kotlin lets a nested class call its outer class's private members.
     */
    private fun toResetError(failure: Throwable): AppException {
        return when (failure) {
            is error.ClientFailureException -> ClientException()
            is error.ClientRequestException -> AuthClientException()
            else -> ServerException()
        }
    }

    /**
     * The same emitter is passed as both completer and errorEmitter, so success and failure both
     * end the one Completable.
     */
    class PasswordResetCallback(private val completer: CompletableEmitter, private val errorEmitter : CompletableEmitter, private val resetAction: PasswordResetAction) : VoidCallback {

        override fun onSuccess() {
            completer.onComplete()
        }

        override fun onError(error: Throwable) {
            errorEmitter.onError(resetAction.toResetError(error))
        }
    }

}
