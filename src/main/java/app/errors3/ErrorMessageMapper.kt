/*
 * Picks a localized title and message for each error type and sends any other throwable to the
 * Android base provider. The two methods test the types in the same order, so the title and
 * message for one error come from the same case. For example, a RequestTimeoutException gets the
 * transaction declined title and message. A `when` takes the first branch that matches, so if one
 * of these types extended another, the earlier branch would win.
 */
package app.errors3

import android.content.Context
import app.authorization.messages.AndroidErrorMessageProvider
import com.circlek.business.R
import errors.AuthException
import errors.ClientException
import errors.ParseException
import errors.ServerException
import errors.RequestTimeoutException

/**
 * Maps card, driver and transaction errors to the corresponding local error messages.
 */
class ErrorMessageMapper(private val context: Context) : AndroidErrorMessageProvider(context) {

    /**
     * Each branch reads its string resource through the held context at call time, so the text
     * follows the current locale.
     */
    override fun titleFor(error: Throwable): String =
        when (error) {
            is ParseException -> context.getString(R.string.no_fuel_card_assigned_title)
            is AuthException -> context.getString(R.string.card_expired_title)
            is RequestTimeoutException -> context.getString(R.string.transaction_declined_title)
            is ClientException -> context.getString(R.string.driver_expired_car_wash_title)
            is ServerException -> context.getString(R.string.transaction_declined_limit_exceeded_title)
            else -> super.titleFor(error)
        }

    /**
     * The order here must match titleFor, or one error could get a title and message from
     * different cases.
     */
    override fun messageFor(error: Throwable): String =
        when (error) {
            is ParseException -> context.getString(R.string.no_fuel_card_assigned_message)
            is AuthException -> context.getString(R.string.card_expired_message)
            is RequestTimeoutException -> context.getString(R.string.transaction_declined_message)
            is ClientException -> context.getString(R.string.driver_expired_message)
            is ServerException -> context.getString(R.string.transaction_declined_limit_exceeded_message)
            else -> super.messageFor(error)
        }
}
