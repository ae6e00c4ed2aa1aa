/*
 * Anything that can be shown to prompt about disabled location.
 */
package app.location.ui

interface LocationDisabledPrompt {

    fun show()
}
