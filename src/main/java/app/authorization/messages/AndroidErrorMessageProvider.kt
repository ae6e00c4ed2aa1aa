/*
 * Supplies one fixed authorization-failure title and message from Android string resources,
 * whatever the error; subclasses reach the context through getContext.
 */
package app.authorization.messages

import android.content.Context
import app.resource.CarWashStrings

open class AndroidErrorMessageProvider(
    private val context: Context
) : ErrorMessageProvider {
    override fun titleFor(error: Throwable): String {
        return context.getString(CarWashStrings.authorizationFailedTitle)
    }

    override fun messageFor(error: Throwable): String {
        return context.getString(CarWashStrings.authorizationFailedMessage)
    }

    protected fun getContext(): Context = context
}
