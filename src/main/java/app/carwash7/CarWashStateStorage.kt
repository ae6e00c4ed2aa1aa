/*
 * Contract for holding one serialized state string, where load returns null when none is held.
 */
package app.carwash7

interface CarWashStateStorage {

    fun save(state: String)
    fun clear()
    fun load(): String?

}
