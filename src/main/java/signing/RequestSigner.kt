/*
 * Turns a request string into signature text using a private key.
 */
package signing

import java.security.PrivateKey

interface RequestSigner {

    fun sign(request: String, key: PrivateKey): String
}
