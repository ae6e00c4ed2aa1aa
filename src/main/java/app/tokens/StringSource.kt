/*
 * Contract for a suspending String fetch, paired with a label.
 */
package app.tokens

interface StringSource {
    suspend fun fetchString(): String
    val label: String
}
