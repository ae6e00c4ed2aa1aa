/*
 * Supplies the current named signing key, or null when none exists.
 */
package signing

interface SignatureProvider {

    fun signature(): Signature?
}
