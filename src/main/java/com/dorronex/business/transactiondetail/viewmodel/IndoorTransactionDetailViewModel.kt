/*
 * Holds the order detail screen state and fills it from the repository. loadOrder and refreshOrder
 * each launch a coroutine that sets its own busy flag, then fetchOrder loads the order's products
 * and either stores them with a validity flag or marks an error. Both outcomes replace the whole
 * state, clearing busy flags and earlier products or errors.
 */
package com.dorronex.business.transactiondetail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transactiondetail.data.TransactionDetailsRepository
import app.transactiondetail.data.TransactionDetailsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.transaction.ProductItem

class IndoorTransactionDetailViewModel(
    private val repository: TransactionDetailsRepository
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(value = OrderDetailUiState())
    val uiState: StateFlow<OrderDetailUiState> = mutableUiState.asStateFlow()

    private fun validateProducts(products: List<ProductItem>): Boolean {
        // Destructures the first three components of each item; an empty list counts as valid,
        // since all returns true when there are no items.
        return products.all { (productId, productName, quantity) ->
            productId.isNotEmpty()
                .and(other = productName.isNotEmpty())
                .and(other = quantity.isNotEmpty())
        }
    }

    private suspend fun fetchOrder(orderId: String) {
        when (val result = repository.loadProducts(orderId)) {
            is TransactionDetailsResult.Success -> updateProducts(products = result.value)
            is TransactionDetailsResult.Failure -> showError()
        }
    }

    private fun updateProducts(products: List<ProductItem>, ) {
        // Builds a fresh state instead of copying, which resets isLoading and isPullingToRefresh
        // to false.
        mutableUiState.update {
            OrderDetailUiState(
                products = products,
                areProductsValid = validateProducts(products = products)
            )
        }
    }

    private fun showError() {
        mutableUiState.update {
            // Drops earlier products, so a failed refresh empties the list.
            OrderDetailUiState(isError = true)
        }
    }

    fun loadOrder(orderId: String) {
        viewModelScope.launch {
            // Copies the current state, so products already shown stay visible while loading.
            mutableUiState.update { it.copy(isLoading = true) }
            fetchOrder(orderId = orderId)
        }
    }

    fun refreshOrder(orderId: String) {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isPullingToRefresh = true) }
            fetchOrder(orderId = orderId)
        }
    }

    data class OrderDetailUiState(
        val products: List<ProductItem> = emptyList(),
        val isLoading: Boolean = false,
        val isPullingToRefresh: Boolean = false,
        val areProductsValid: Boolean = false,
        val isError: Boolean = false
    )
}
