/*
 * Sends navigation commands to a NavController set beforehand, and can pop the current entry first
 * or clear the back stack down to the start destination.
 */
package app.theme

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

class NavigationHandler {
    /**
     * Null until setNavController is called, and the safe calls skip every navigation attempted
     * before that.
     */
    private var navController: NavController? = null

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    fun navigate(
        navigationCommand: DestinationCommand,
        popBackStack: Boolean = false,
        clearBackStack: Boolean = false,
    ) {
        navigateTo(
            navigationCommand = navigationCommand,
            argument = null,
            popBackStack = popBackStack,
            clearBackStack = clearBackStack
        )
    }

    private fun <T> navigateTo(
        navigationCommand: NavigationCommand<T>,
        argument: T?,
        popBackStack: Boolean,
        clearBackStack: Boolean
    ) {
        // Popping first replaces the current entry: with stack A > B, navigating to C gives A > C.
        if (popBackStack) {
            navController?.popBackStack()
        }

        val route = navigationCommand + argument

        navController?.navigate(route) {
            // Popping inclusively from the start destination leaves only the new entry: with stack
            // A(start) > B, navigating to C gives C.
            if (clearBackStack) {
                // Pop everything up to and including the graph's start destination
                val startDestination = navController?.graph?.findStartDestination()?.id
                // If no start destination id is found, the lambda returns early and navigation
                // goes ahead without popping.
                popUpTo(startDestination ?: return@navigate) {
                    inclusive = true
                }
            }
        }
    }
}
