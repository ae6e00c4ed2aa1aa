/*
 * Finds a usable connection by asking the RoutePlanner for plans one at a time until one yields a
 * connection. A connect attempt may return a follow-up plan, which is queued ahead of the others;
 * IOExceptions are gathered and the planner decides whether to keep trying.
 */
package connection

import java.io.IOException
import okhttp3.internal.connection.RealConnection

class ConnectPlanner(
    private val routePlanner: RoutePlanner
) : ExchangeFinder {

    override fun find(): RealConnection {
        // Holds the first failure; later ones are attached to it as suppressed, so the thrown
        // error carries every attempt.
        var firstException: IOException? = null

        while (!routePlanner().isFinished()) {
            try {
                val plan = routePlanner().nextPlan()

                if (!plan.isConnected()) {
                    var connectResult = plan.connect()
                    if (connectResult.isFinal()) {
                        connectResult = plan.connectFallback()
                    }

                    val nextPlan = connectResult.nextPlan
                    val throwable = connectResult.throwable
                    if (throwable != null) {
                        // Only IOExceptions are caught below; any other Throwable leaves find() at
                        // once.
                        throw throwable
                    }

                    if (nextPlan != null) {
                        // Goes to the front of the deferred plans, then the loop starts over.
                        routePlanner().getDeferredPlans().addFirst(nextPlan)
                        continue
                    }
                }

                return plan.getConnection()
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }

                // Called without a connection; false ends the search with the first failure.
                if (!routePlanner().recordFailure()) {
                    throw firstException
                }
            }
        }

        // Reached only when the planner reports finished before any plan returned a connection.
        throw IOException("Canceled")
    }

    override fun routePlanner(): RoutePlanner {
        return routePlanner
    }
}
