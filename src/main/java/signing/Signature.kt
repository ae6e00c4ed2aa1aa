/*
 * Pairs a private key with the name sent as keyId in signature headers.
 */
package signing

import java.security.PrivateKey

data class Signature(val name: String, val key: PrivateKey)
