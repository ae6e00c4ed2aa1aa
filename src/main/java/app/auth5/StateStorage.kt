/*
 * Saves an AuthState and loads one back; load may return null.
 */
package app.auth5

interface StateStorage {
    fun save(state: AuthState)
    fun load(): AuthState?
}
