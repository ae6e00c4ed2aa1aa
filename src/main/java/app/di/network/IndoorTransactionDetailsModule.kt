/*
 * Provides indoor transaction details. The service provider creates a TransactionDetailsApi from
 * Retrofit, and the repository provider wraps that API in TransactionDetailsRepositoryImpl, so the
 * API instance has to exist before the repository can be built.
 */
package app.di.network

import app.transactiondetail.data.TransactionDetailsApi
import app.transactiondetail.data.TransactionDetailsRepository
import app.transactiondetail.data.TransactionDetailsRepositoryImpl
import retrofit2.Retrofit

class IndoorTransactionDetailsModule {

    fun provideIndoorTransactionDetailsService(
        retrofit: Retrofit
    ): TransactionDetailsApi =
        retrofit.create(TransactionDetailsApi::class.java)

    fun provideIndoorTransactionDetailsRepository(
        indoorTransactionDetailsService: TransactionDetailsApi
    ): TransactionDetailsRepository =
        TransactionDetailsRepositoryImpl(indoorTransactionDetailsService)
}
