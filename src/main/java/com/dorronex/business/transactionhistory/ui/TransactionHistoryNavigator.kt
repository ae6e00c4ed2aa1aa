/*
 * Holds the NavController for the transaction history graph and moves between its routes. Each
 * detail screen is passed its transaction as a Serializable under the "transaction" key.
 * setNavController must run before any other call, because reading the lateinit controller earlier
 * throws. The getters read that key back and cast it to the type their route expects, returning
 * null on a mismatch.
 */
package com.dorronex.business.transactionhistory.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import model.transaction.OutdoorTransactionDetailBundle
import model.transaction.TransactionDetailBundle
import java.io.Serializable

class TransactionHistoryNavigator {
    private lateinit var navController: NavController

    /**
     * findNode turns the route string into a graph node id, and a route missing from the graph
     * makes !! throw NullPointerException.
     */
    private fun navigateTo(destination: Route, transaction: Serializable) {
        // The entry's arguments are handed out as copies, so the bundle goes in with the navigation.
        navController.navigate(navController.graph.findNode(destination.route)!!.id, bundleOf("transaction" to transaction))
    }

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * Returns null when the entry has no arguments, no "transaction" value, or a value of another
     * type.
     */
    fun getIndoorTransactionArg(navBackStackEntry: NavBackStackEntry): TransactionDetailBundle? {
        return navBackStackEntry.arguments?.getSerializable("transaction") as? TransactionDetailBundle
    }

    /**
     * Does the same lookup as above, cast to the outdoor bundle.
     */
    fun getTransactionArg(navBackStackEntry: NavBackStackEntry): OutdoorTransactionDetailBundle? {
        return navBackStackEntry.arguments?.getSerializable("transaction") as? OutdoorTransactionDetailBundle
    }

    fun navigateToIndoorDetail(bundle: TransactionDetailBundle) {
        navigateTo(Route.IndoorDetailRoute, bundle)
    }

    fun navigateToDetail(bundle: OutdoorTransactionDetailBundle) {
        navigateTo(Route.DetailRoute, bundle)
    }

    companion object
}
