/*
 * A no-op handler that takes an outdoor transaction and ignores it.
 */
package transactionhistory.ui.screen

import app.transaction.OutdoorTransaction

private val IgnoreOutdoorTransactionLambda: (OutdoorTransaction) -> Unit = { }
