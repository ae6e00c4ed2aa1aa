/*
 * Contract for showing a location redirection prompt that reports its dismissal, and for hiding
 * that prompt.
 */
package brilevik

interface LocationRedirectionMessage {
    fun showDialog(dismissAction: () -> Unit)
    fun hide()
}
