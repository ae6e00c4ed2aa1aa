package app.extensions

/**
 * Checks if all elements are not null
 */
fun allNotNull(vararg elements: Any?): Boolean {
    // True only when no element is null; no arguments gives true.
    elements.forEach { if (it.isNull()) return false }
    return true
}

/**
 * Checks if all strings are not empty
 */
fun allNotBlank(vararg elements: String?): Boolean {
    // True only when every string is non-empty; whitespace-only strings pass.
    elements.forEach { if (!it.isNotEmptyString()) return false }
    return true
}

/**
 * Checks if any object is not null
 *
 * @return [Boolean]
 */
fun Any?.isNotNull() = !this.isNull()

/**
 * Checks if string is not empty
 */
fun String?.isNotEmptyString(): Boolean {
    return this != null && this.isNotEmpty()
}

/**
 * Checks if string is null or empty
 */
fun String?.isMissing(): Boolean = !isNotEmptyString()

/**
 * Checks if List is not empty
 */
fun List<Any?>?.isNotEmptyList(): Boolean {
    return this != null && this.isNotEmpty()
}

fun Any?.isNull() = this == null
