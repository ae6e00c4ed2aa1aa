/*
 * Flag contract whose default methods report developer options as neither enabled nor allowed.
 */
package app.devoptions

interface DeveloperOptionsFlags {
    fun isEnabled(): Boolean = false
    fun isAllowed(): Boolean = false
}
