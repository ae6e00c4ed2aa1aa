/*
 * A loading indicator whose cancel path is a callback from the caller.
 */
package app.location.ui

interface LoadingDialog {

    fun showLoading(
        cancelAction: () -> Unit
    )

    fun hide()
}
