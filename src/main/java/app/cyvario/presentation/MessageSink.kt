/*
 * Contract for showing a message by resource id, with or without a title.
 */
package app.cyvario.presentation

interface MessageSink {
    fun showMessage(msgResId: Int)
    fun showMessageWithTitle(titleResId: Int, msgResId: Int)
}
