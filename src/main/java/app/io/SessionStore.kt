/*
 * Contract exposing an okio Sink for session state and a reset operation.
 */
package app.io

import okio.Sink

interface SessionStore {

    fun getState(): Sink

    fun reset()
}
