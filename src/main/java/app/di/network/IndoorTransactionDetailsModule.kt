package app.di.network

import app.transactiondetail.data.IndoorTransactionDetailsService
import app.transactiondetail.data.TransactionDetailsRepository
import app.transactiondetail.data.TransactionDetailsRepositoryImpl
import retrofit2.Retrofit

class IndoorTransactionDetailsModule {

    /**
     * The interface's annotations resolve against the base URL of the Retrofit passed in.
     */
    fun provideIndoorTransactionDetailsService(
        retrofit: Retrofit
    ): IndoorTransactionDetailsService =
        retrofit.create(IndoorTransactionDetailsService::class.java)

    /**
     * The repository wraps only the indoor service passed to it.
     */
    fun provideIndoorTransactionDetailsRepository(
        indoorTransactionDetailsService: IndoorTransactionDetailsService
    ): TransactionDetailsRepository =
        TransactionDetailsRepositoryImpl(indoorTransactionDetailsService)
}
