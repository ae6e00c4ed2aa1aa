package signing

import io.c_2
import rp.b0_2
import rp.d0_2
import rp.w_2

class SignatureInterceptor(
        private val signatureProvider: SignatureProvider,
        private val requestSigner: RequestSigner,
        private val checker : RequestChecker
) : w_2 {

    override fun a(chain: w_2.a_2): d0_2 {
        var request = chain.h()

        // Requests the checker declines are passed on unchanged, without the header.
        if (checker.shouldSign(request)) {
            request = chain.h().i().apply {
                i("Message-Signature", buildSignatureHeader(chain.h()))
            }.b()
        }

        return chain.a(request)
    }

    // Falls back to keyId="none" when no signing key is available
    private fun buildSignatureHeader(request: b0_2): String {
        val namedKey = signatureProvider.signature()
        // The key is looked up on every signed request, so each call may pick a different key.
        return namedKey?.let {
            val signature = requestSigner.sign(serializeBody(request), namedKey.key)
            "keyId=\"${it.name}\", signature=\"$signature\""
        } ?: "keyId=\"none\""
    }

    private fun serializeBody(request: b0_2): String {
        val buffer = c_2()
        // When a() is null nothing is written, yet a signature is still produced.
        request.a()?.g(buffer)
        return buffer.Y0()
    }

    companion object
}
