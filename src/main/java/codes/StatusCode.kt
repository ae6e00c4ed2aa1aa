/*
 * A base for status codes made of a numeric code, display text and an image name. Two instances
 * are equal when all three values match, whatever their concrete subclass.
 */
package codes

abstract class StatusCode {

    abstract val code: Int
    abstract val displayText: String
    abstract val imageName: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatusCode) {
            return false
        }

        return code == other.code
                && displayText == other.displayText
                && imageName == other.imageName
    }

    override fun hashCode(): Int {
        // The hash uses only the code; this stays consistent with equals, because equal instances
        // always share the same code.
        return code
    }
}
