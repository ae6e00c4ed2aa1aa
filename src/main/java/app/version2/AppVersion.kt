/*
 * Compares app versions by their integer code alone. Equality and hash use the same code, so two
 * versions with equal codes are interchangeable.
 */
package app.version2

class AppVersion(val codeVersion: Int) : Comparable<AppVersion> {
    override fun compareTo(other: AppVersion) = codeVersion - other.codeVersion
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppVersion) return false
        return codeVersion == other.codeVersion
    }

    override fun hashCode(): Int = codeVersion
    override fun toString(): String {
        return """Version(codeVersion=$codeVersion)""".trimIndent()
    }
}
