/*
 * Models the outcome of a payment confirmation: a success value or one of four failure cases.
 */
package app.mirotec.result

import com.dorronex.business.ralrorio.data.model.ConfirmPaymentError

sealed class PaymentConfirmResult<out T> {


    data class Success<T>(val value: T) : PaymentConfirmResult<T>()


    data class PaymentError(val error: ConfirmPaymentError) : PaymentConfirmResult<Nothing>()


    /**
     * code defaults to null when none is given.
     */
    data class GenericError(val code: Int? = null) : PaymentConfirmResult<Nothing>()


    object Empty : PaymentConfirmResult<Nothing>()

    object NetworkError : PaymentConfirmResult<Nothing>()
}
