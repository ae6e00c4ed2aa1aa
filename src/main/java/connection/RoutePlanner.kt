package connection

import java.io.IOException
import rp.a_2
import rp.v_2
import connection.i_2

interface RoutePlanner {
    val address: a_2

    fun matchesUrl(url: v_2): Boolean

    fun recordFailure(failedConnection: i_2? = null): Boolean

    fun isFinished(): Boolean

    @Throws(IOException::class)
    fun nextPlan(): Plan

    /**
     * ConnectPlanner pushes follow-up plans onto the front of this deque.
     */
    fun getDeferredPlans(): ArrayDeque<RoutePlanner.Plan>

    interface Plan {
        fun isConnected(): Boolean
        fun getConnection(): i_2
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
        /**
         * Final means no follow-up plan and no error; ConnectPlanner then still tries
         * connectFallback() before using the plan.
         */
        fun isFinal(): Boolean = this.nextPlan == null && this.throwable == null
    }
}
