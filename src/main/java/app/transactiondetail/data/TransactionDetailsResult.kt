package app.transactiondetail.data

sealed class TransactionDetailsResult<out T> {

    /**
     * Defines a representation of a successful result of a call to data layer. Contains a value.
     */
    data class Success<T>(val value: T) : TransactionDetailsResult<T>()

    /**
     * Defines a representation of a failed result of a call to data layer.
     * */
    object Failure : TransactionDetailsResult<Nothing>()
}
