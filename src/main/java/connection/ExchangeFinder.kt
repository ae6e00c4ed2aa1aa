package connection

import okhttp3.internal.connection.RealConnection

/**
 * Finds a connection for an exchange, trying the plans of its route planner.
 */
interface ExchangeFinder {

    fun find(): RealConnection

    fun routePlanner(): RoutePlanner
}
