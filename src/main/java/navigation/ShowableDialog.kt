/*
 * Contract for a dialog that displays itself through a no-argument show().
 */
package navigation

interface ShowableDialog {
    fun show()
}
