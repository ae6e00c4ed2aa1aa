/*
 * Holds visibility flags for toolbar buttons, read through menu-item queries: help follows back,
 * cancel-wash follows close, and skip follows info.
 */
package app.carwash3

data class MenuState(
    val backButtonVisible: Boolean,
    val closeButtonVisible: Boolean,
    val infoButtonVisible: Boolean
) {
    fun isDisplayHelpMenuItem() = backButtonVisible
    fun isDisplayCancelWashMenuItem() = closeButtonVisible
    fun isDisplaySkipMenuItem() = infoButtonVisible
}
