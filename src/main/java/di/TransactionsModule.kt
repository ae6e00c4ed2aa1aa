package di

import androidx.lifecycle.ViewModel
import app.di.network.IndoorTransactionDetailsModule
import app.di.network.StoryModule
import app.transactiondetail.data.TransactionDetailsRepository
import com.dorronex.business.transactiondetail.viewmodel.IndoorTransactionDetailViewModel
import com.dorronex.business.transactionhistory.viewmodel.TransactionListViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import okhttp3.OkHttpClient
import transactionhistory.TransactionHistoryRepository

/**
 * Area A22 in the app's graph: the transaction history (fuel and car-wash orders on the processing API, shop
 * purchases and their products on the indoor API, app/di/network StoryModule and IndoorTransactionDetailsModule, over
 * the app's one HTTP client) and the two view models that TransactionHistoryActivity's screens take through
 * hiltViewModel(). The history repository is interim here until app/di2 B2bModule (A01) hands it out from its
 * AppComponent.
 */
@Module
object TransactionsModule {

    private const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"

    private fun converter() = app.di8.NetworkModule().let { it.provideRetrofitFactory(it.provideObjectMapper()) }

    @Provides
    fun provideTransactionHistoryRepository(client: OkHttpClient): TransactionHistoryRepository {
        val module = StoryModule()
        val processing = module.provideIndoorRetrofit(client, converter(), PROCESSING_URL)
        val indoor = module.provideIndoorRetrofit(client, converter(), module.getIndoorBaseUrl())
        return module.provideStoryRepository(module.provideOutdoorStoryService(processing), module.provideIndoorStoryService(indoor))
    }

    @Provides
    fun provideTransactionDetailsRepository(client: OkHttpClient): TransactionDetailsRepository {
        val module = IndoorTransactionDetailsModule()
        val indoor = StoryModule().let { it.provideIndoorRetrofit(client, converter(), it.getIndoorBaseUrl()) }
        return module.provideIndoorTransactionDetailsRepository(module.provideIndoorTransactionDetailsService(indoor))
    }

    @Module
    object ViewModels {
        @Provides
        @IntoMap
        @HiltViewModelMap
        @ClassKey(TransactionListViewModel::class)
        fun transactionList(repository: TransactionHistoryRepository): ViewModel = TransactionListViewModel(repository)

        @Provides
        @IntoMap
        @HiltViewModelMap
        @ClassKey(IndoorTransactionDetailViewModel::class)
        fun indoorDetail(repository: TransactionDetailsRepository): ViewModel = IndoorTransactionDetailViewModel(repository)
    }

    /** The keys of the view models above, which the activities' default factories check. */
    @Module
    object Keys {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @ClassKey(TransactionListViewModel::class)
        fun transactionListKey(): Boolean = true

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @ClassKey(IndoorTransactionDetailViewModel::class)
        fun indoorDetailKey(): Boolean = true
    }
}
