/*
 * Contract for a screen that displays itself through a no-argument show().
 */
package navigation

interface ShowableScreen {
    fun show()
}
