/*
 * Decides per OkHttp request whether SignatureInterceptor adds a Message-Signature header.
 */
package signing

import okhttp3.Request

interface RequestChecker {

    fun shouldSign(request: Request): Boolean
}
