package app.session

import androidx.annotation.StringRes

/**
 * Shows a message given by its string resource.
 */
interface MessageDisplay {

    fun showMessage(@StringRes messageId: Int)
}
