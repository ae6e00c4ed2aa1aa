package com.belvarix.payment

/**
 * Wrapper for persisting the cumulative string state across
 * all significant [Stateable] variables associated with the object.
 */
interface Stateable {
    /**
     * Object resemblance cumulative persisted state description.
     */
    var state:String
}
