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
import transactionhistory.TransactionHistoryRepository

/**
 * Area A22 in the app's graph: the transaction history (fuel and car-wash orders on the processing API, shop
 * purchases and their products on the indoor API, app/di/network StoryModule and IndoorTransactionDetailsModule, over
 * the app's one HTTP client) and the two view models that TransactionHistoryActivity's screens take through
 * hiltViewModel(). The repositories come from app/di2 B2bModule's AppComponent.
 */
@Module
object TransactionsModule {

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
