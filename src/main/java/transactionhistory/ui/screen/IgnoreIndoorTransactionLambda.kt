/*
 * A no-op handler that takes an indoor transaction and ignores it.
 */
package transactionhistory.ui.screen

import app.transaction.IndoorTransaction

private val IgnoreIndoorTransactionLambda: (IndoorTransaction) -> Unit = { }
