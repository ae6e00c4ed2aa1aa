/*
 * Supplies a named RSA private key as a SignatureProvider. The Base64 PKCS#8 string is decoded and
 * parsed on the first signature() call, and the same NamedKey is returned after that.
 */
package enrollment

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import signing.Signature as NamedKey
import signing.SignatureProvider

internal class PrivateKeySignatureProvider(
    keyName: String,
    keyValue: String
) : SignatureProvider {

    /**
     * Lazy, so a malformed key string throws on the first signature() call rather than at
     * construction. The default synchronized lazy decodes only once, even if several threads call
     * it first at the same time.
     */
    private val signatureLazy: NamedKey by lazy {
        NamedKey(keyName, decodePrivateKey(keyValue))
    }


    override fun signature(): NamedKey = this.signatureLazy

    /**
     * Converts Base64 encoded PKCS#8 private key string to [PrivateKey] instance.
     */
    private fun decodePrivateKey(keyString: String): PrivateKey {
        val bytes = Base64.decode(keyString, Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(bytes)
        val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)

        return keyFactory.generatePrivate(keySpec)
    }

    companion object {
        private const val KEY_ALGORITHM = "RSA"
    }
}
