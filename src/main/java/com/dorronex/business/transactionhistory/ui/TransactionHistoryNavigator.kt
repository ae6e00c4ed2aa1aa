package com.dorronex.business.transactionhistory.ui

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import model.transaction.OutdoorTransactionDetailBundle
import model.transaction.TransactionDetailBundle

class TransactionHistoryNavigator {
    /**
     * setNavController must run before any navigation, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    private fun navigateTo(destination: Route) {
        navController.navigate(destination.route)
    }

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    fun navigateUp() {
        navController.navigateUp()
    }

    fun getIndoorTransactionArg(navBackStackEntry: NavBackStackEntry): TransactionDetailBundle? {
        // Null when arguments are missing or "transaction" holds the other bundle type.
        return navBackStackEntry.arguments?.getSerializable("transaction") as? TransactionDetailBundle
    }

    fun getTransactionArg(navBackStackEntry: NavBackStackEntry): OutdoorTransactionDetailBundle? {
        return navBackStackEntry.arguments?.getSerializable("transaction") as? OutdoorTransactionDetailBundle
    }

    fun navigateToIndoorDetail(bundle: TransactionDetailBundle) {
        navigateTo(Route.IndoorDetailRoute)
        // This runs after navigate, so last() is the new detail entry. With null arguments nothing
        // is stored, and the detail screen's require fails.
        navController.backQueue.last().arguments?.putSerializable("transaction", bundle)
    }

    fun navigateToDetail(bundle: OutdoorTransactionDetailBundle) {
        navigateTo(Route.DetailRoute)
        navController.backQueue.last().arguments?.putSerializable("transaction", bundle)
    }

    companion object
}
