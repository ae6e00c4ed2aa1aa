/*
 * Signs text with SHA256withRSA and returns single-line Base64 for the signature header.
 */
package signing

import android.util.Base64
import java.security.PrivateKey
import java.security.Signature

class RsaRequestSigner : RequestSigner {
    override fun sign(request: String, key: PrivateKey): String {
        // Resolves to java.security.Signature, because the explicit import outranks
        // signing.Signature.
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(key)

        signature.update(request.toByteArray())
        val sign = signature.sign()
        return Base64.encodeToString(sign, Base64.NO_WRAP)
    }
}
