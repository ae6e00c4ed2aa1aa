/*
 * Adds a Message-Signature header to the requests the checker selects, then passes the request on
 * down the chain. The header names the provider's current key and carries the signer's output over
 * the body, read as UTF-8 text.
 */
package signing

import okio.Buffer
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor

class SignatureInterceptor(
        private val signatureProvider: SignatureProvider,
        private val requestSigner: RequestSigner,
        private val checker : RequestChecker
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Requests the checker does not select proceed unchanged, with no header.
        if (checker.shouldSign(request)) {
            request = chain.request().newBuilder().apply {
                // header() replaces any Message-Signature already on the request rather than
                // adding a second one.
                header("Message-Signature", buildSignatureHeader(chain.request()))
            }.build()
        }

        return chain.proceed(request)
    }

    // Falls back to keyId="none" when no signing key is available
    private fun buildSignatureHeader(request: Request): String {
        val namedKey = signatureProvider.signature()
        return namedKey?.let {
            // For example, a key named k1 and signature abc yield keyId="k1", signature="abc".
            val signature = requestSigner.sign(serializeBody(request), namedKey.key)
            "keyId=\"${it.name}\", signature=\"$signature\""
        } ?: "keyId=\"none\""
    }

    private fun serializeBody(request: Request): String {
        val buffer = Buffer()
        // When body is null nothing is written, yet a signature is still produced.
        request.body?.writeTo(buffer)
        return buffer.readUtf8()
    }

    companion object
}
