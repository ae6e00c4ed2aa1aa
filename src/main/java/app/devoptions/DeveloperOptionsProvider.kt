/*
 * Supplies flags that keep the interface defaults, so every check here returns false.
 */
package app.devoptions

class DeveloperOptionsProvider {
    fun createFlags(): DeveloperOptionsFlags = DisabledDeveloperOptionsFlags()

    fun isEnabled(): Boolean = false

    private class DisabledDeveloperOptionsFlags : DeveloperOptionsFlags
}
