/*
 * Produces a fresh random UUID string on each call.
 */
package app.fuel5

import java.util.UUID

object UniqueIds {
    fun newId() : String = UUID.randomUUID().toString()
}
