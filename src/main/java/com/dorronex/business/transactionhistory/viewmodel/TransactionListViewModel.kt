package com.dorronex.business.transactionhistory.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.transaction.CarWashPagingSource
import app.transaction.FuelingPagingSource
import app.transaction.IndoorPagingSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import transactionhistory.TransactionHistoryRepository
import transactions.state.TransactionListState

/**
 * The three transaction types page independently, 30 items per page, all from one repository.
 */
class TransactionListViewModel(repository: TransactionHistoryRepository) : ViewModel() {

    private val mutableState = MutableStateFlow(TransactionListState())
    val state = mutableState.asStateFlow()


    /**
     * Each pager gets its own factory lambda because Paging needs a fresh PagingSource after every
     * invalidation. cachedIn keeps loaded pages for the ViewModel's lifetime, so a new collector
     * does not refetch. The first load asks for one page too: the sources number pages by the page size, so a
     * larger first load would be followed by pages that repeat its entries.
     */
    init {
        mutableState.update {
            it.copy(
                fuelingTransactions = Pager(
                    config = PagingConfig(pageSize = 30, initialLoadSize = 30),
                    pagingSourceFactory = { FuelingPagingSource(repository = repository) }
                ).flow.cachedIn(viewModelScope),
                carWashTransactions = Pager(
                    config = PagingConfig(pageSize = 30, initialLoadSize = 30),
                    pagingSourceFactory = { CarWashPagingSource(repository = repository) }
                ).flow.cachedIn(viewModelScope),
                indoorTransactions = Pager(
                    config = PagingConfig(pageSize = 30, initialLoadSize = 30),
                    pagingSourceFactory = { IndoorPagingSource(repository = repository) }
                ).flow.cachedIn(viewModelScope)
            )
        }
    }

}
