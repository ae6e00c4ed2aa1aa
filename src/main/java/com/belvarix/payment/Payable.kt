package com.belvarix.payment

/**
 * The steps of a payment, in the order the purchase runs them.
 */
interface Payable {
    fun init()
    fun createOrder()
    fun authorize()
    fun verify()
}
