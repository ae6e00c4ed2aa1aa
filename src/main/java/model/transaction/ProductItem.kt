package model.transaction

/**
 * One product line of an indoor transaction's detail, as the detail screen shows it: quantity ("x2"), name and
 * formatted price.
 */
data class ProductItem(
    val quantity: String,
    val name: String,
    val price: String,
)
