/*
 * Holds one shared immutable empty set of strings in the companion object.
 */
package app.shared

class EmptyStrings {

    companion object {

        val emptySet = emptySet<String>()
    }
}
