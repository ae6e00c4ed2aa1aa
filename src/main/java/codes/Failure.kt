/*
 * A StatusCode subtype whose equality comes from StatusCode, so it equals a Warning that has the
 * same three values.
 */
package codes

class Failure(override val code: Int, override val displayText: String, override val imageName: String) : StatusCode()
