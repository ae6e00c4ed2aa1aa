/*
 * Holds a stand's id and availability, exposed through read-only getters.
 */
package stand

data class Stand(
    val standId: Int,
    private val available: Boolean,
    private val selected: Boolean,
) {
    val isAvailable: Boolean
        get() = available

    val getStandId: Int
        get() = standId
}
