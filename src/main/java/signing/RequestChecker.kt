package signing

import rp.b0_2

/**
 * Decides, per request, whether the interceptor adds a Message-Signature header.
 */
interface RequestChecker {

    fun shouldSign(request: b0_2): Boolean
}
