/*
 * A dialog that can be shown or hidden to report an error.
 */
package app.location.ui

interface ErrorDialog {

    fun hide()

    fun show()
}
