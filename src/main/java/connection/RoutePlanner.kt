/*
 * Contract for choosing routes to one Address: the planner hands out Plans, and each Plan connects
 * and reports a ConnectResult carrying a follow-up plan, a failure, or neither.
 */
package connection

import java.io.IOException
import okhttp3.Address
import okhttp3.HttpUrl
import okhttp3.internal.connection.RealConnection

interface RoutePlanner {
    val address: Address

    fun matchesUrl(url: HttpUrl): Boolean

    /**
     * The boolean tells ConnectPlanner whether to keep trying; the connection defaults to null.
     */
    fun recordFailure(failedConnection: RealConnection? = null): Boolean

    fun isFinished(): Boolean

    @Throws(IOException::class)
    fun nextPlan(): Plan

    /**
     * Mutable deque; ConnectPlanner pushes follow-up plans onto its front.
     */
    fun getDeferredPlans(): ArrayDeque<RoutePlanner.Plan>

    interface Plan {
        fun isConnected(): Boolean
        fun getConnection(): RealConnection
        fun connect(): RoutePlanner.ConnectResult
        fun cancel()
        fun connectFallback(): RoutePlanner.ConnectResult
        fun retry(): RoutePlanner.Plan?
    }

    data class ConnectResult(
        val plan: RoutePlanner.Plan,
        val nextPlan: RoutePlanner.Plan? = null,
        val throwable: Throwable? = null
    ) {
        fun isFinal(): Boolean = this.nextPlan == null && this.throwable == null
    }
}
