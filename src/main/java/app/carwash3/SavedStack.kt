/*
 * Stack contract that also reports whether its contents were restored from saved state.
 */
package app.carwash3

interface SavedStack<T> {
    fun wasRestored(): Boolean
    fun peek(): T
    fun pop(): T
    fun push(item: T): T
    fun remove(item: T): Boolean
    fun size(): Int
}
