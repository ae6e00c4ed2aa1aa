/*
 * Provides transaction history. It has separate indoor and outdoor services, each created from a
 * Retrofit and combined in TransactionHistoryRepositoryImpl. provideIndoorRetrofit builds a client
 * the same way RetrofitModule does, and getIndoorBaseUrl returns a fixed indoor URL. The caller
 * decides which Retrofit each service provider receives.
 */
package app.di.network

import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.scheduler.IoScheduler
import retrofit2.Converter
import retrofit2.Retrofit
import transactionhistory.IndoorTransactionHistoryService
import transactionhistory.OutdoorTransactionHistoryService
import transactionhistory.TransactionHistoryRepository
import transactionhistory.TransactionHistoryRepositoryImpl

class StoryModule {

    /**
     * The outdoor service comes first, both here and in the constructor call. Because the two
     * services have different types, swapping them would not compile.
     */
    fun provideStoryRepository(
        outdoorService: OutdoorTransactionHistoryService,
        indoorService: IndoorTransactionHistoryService
    ): TransactionHistoryRepository = TransactionHistoryRepositoryImpl(outdoorService, indoorService)

    fun provideIndoorStoryService(
        retrofit: Retrofit
    ): IndoorTransactionHistoryService = retrofit.create(IndoorTransactionHistoryService::class.java)

    fun provideOutdoorStoryService(
        retrofit: Retrofit
    ): OutdoorTransactionHistoryService = retrofit.create(OutdoorTransactionHistoryService::class.java)

    /**
     * Same builder steps as RetrofitModule.provideRetrofit, so the same base URL rules and default
     * IO scheduling apply.
     */
    fun provideIndoorRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        endpoint: String
    ): Retrofit {
        val retrofit = Retrofit.Builder().apply {
            baseUrl(endpoint)
            client(okHttpClient)
            addConverterFactory(converterFactory)
            addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(IoScheduler.io()))
        }.build()
        return retrofit
    }

    /**
     * The URL ends in '/', which Retrofit's baseUrl requires, and relative service paths resolve
     * beneath it.
     */
    fun getIndoorBaseUrl(): String = "https://b2b.example/indoor/api/v1/"

    companion object
}
