/*
 * Shows the transaction history screens in a Compose navigation graph that starts at the list.
 * Picking an entry turns it into a card bundle and passes it to the navigator, which opens the
 * outdoor or indoor detail route with that bundle. Each detail route reads its bundle back through
 * the navigator. The navigator gets the NavController inside the composition before the NavHost is
 * built, so its navigation calls act on this graph.
 */
package com.dorronex.business.transactionhistory.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import service.status.toEnrollmentCard
import service.status.toServiceCard
import app.ui.theme.CkB2bTheme as Theme
import transactiondetail.ui.IndoorTransactionDetailScreen
import transactiondetail.ui.OutdoorTransactionDetailScreen
import transactionhistory.ui.screen.TransactionListScreen

class TransactionHistoryActivity : TransactionHistoryBaseActivity() {

    /**
     * Created on first access and kept for the life of the activity; it holds whichever
     * NavController was last set.
     */
    private val navigator by lazy {
        TransactionHistoryNavigator()
    }

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TransactionHistoryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Theme {
                val navController = rememberNavController()
                // Runs again on each recomposition of this block, so the navigator holds the
                // remembered controller before any screen callback can navigate.
                navigator.setNavController(navController)

                NavHost(navController = navController, startDestination = Route.ListRoute.route) {
                    composable(route = Route.ListRoute.route) {
                        // Read here because a CompositionLocal can only be read during
                        // composition, while the selection callback that needs the Context runs
                        // later.
                        val current = LocalContext.current
                        TransactionListScreen(
                            onFinish = { finish() },
                            onDetailSelect = { navigator.navigateToDetail(it.toServiceCard(current)) },
                            onIndoorDetailSelect = { navigator.navigateToIndoorDetail(it.toEnrollmentCard()) },
                        )
                    }
                    composable(route = Route.DetailRoute.route) {
                        // This is null when the entry has no "transaction" argument or it is not
                        // an outdoor bundle, and require then throws IllegalArgumentException.
                        val transaction = navigator.getTransactionArg(it)
                        require(transaction != null) { "Transaction required" }
                        OutdoorTransactionDetailScreen(
                            transaction = transaction,
                            onBack = {
                                navigator.navigateUp()
                            }
                        )
                    }
                    composable(route = Route.IndoorDetailRoute.route) {
                        // The same check as the outdoor route, made against
                        // TransactionDetailBundle.
                        val transaction = navigator.getIndoorTransactionArg(it)
                        require(transaction != null) { "Transaction required" }
                        IndoorTransactionDetailScreen(
                            transactionDetail = transaction,
                            onBack = {
                                navigator.navigateUp()
                            }
                        )
                    }
                }
            }
        }
    }
}
