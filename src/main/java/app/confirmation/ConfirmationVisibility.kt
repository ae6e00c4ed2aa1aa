/*
 * Maps four on/off flags to Android view visibility constants; every flag defaults to false.
 */
package app.confirmation

import android.view.View

internal class ConfirmationVisibility(
    private val loadingVisible: Boolean = false,
    private val errorVisibility: Boolean = false,
    private val fullScreenError: Boolean = false,
    private val retryVisibility: Boolean = false
) {

    fun getLoadingVisibility() = if (loadingVisible) View.VISIBLE else View.GONE

    /**
     * Unlike the others, a hidden inline error is INVISIBLE rather than GONE, so it keeps its
     * layout space.
     */
    fun getErrorVisibility() = if (errorVisibility) View.VISIBLE else View.INVISIBLE

    fun getFullScreenErrorVisibility() = if (fullScreenError) View.VISIBLE else View.GONE

    fun getRetryVisibility() = if (retryVisibility) View.VISIBLE else View.GONE

}
