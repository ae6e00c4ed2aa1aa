package app.carwash3

/**
 * Has one visibility flag for each menu item.
 */
data class MenuState(
    val displayHelpMenuItem: Boolean,
    val displayCancelWashMenuItem: Boolean,
    val displaySkipMenuItem: Boolean
)
