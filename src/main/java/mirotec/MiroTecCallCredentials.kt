/*
 * Adds an Authorization header to each gRPC call that uses these credentials. It first asks
 * TokenService to refresh, then reads the access token from TokenRepository and formats it with
 * toLabel.
 */
package mirotec

import app.auth5.TokenRepository
import app.auth5.TokenService
import app.format.toLabel
import java.util.concurrent.Executor
import io.grpc.CallCredentials
import io.grpc.Status
import io.grpc.Metadata

class MiroTecCallCredentials(
    private val tokenStorage: TokenRepository,
    private val authClient: TokenService,
) :
    CallCredentials() {

    // Refreshes the session, then sends the stored token in the Authorization header
    override fun applyRequestMetadata(
        requestInfo: CallCredentials.RequestInfo?,
        appExecutor: Executor?,
        applier: CallCredentials.MetadataApplier?
    ) {
        // Any throwable from the refresh, the read or the header building fails the call with
        // UNAUTHENTICATED and keeps the throwable as its cause.
        try {
            // This is called directly rather than through appExecutor, and the token is read only
            // after it returns.
            authClient.refreshToken()
            val token = tokenStorage.getAccessToken()
            val headers = Metadata().apply {
                // A null token leaves authorization null, and gRPC's Metadata.put rejects a null
                // value by throwing, which ends in the UNAUTHENTICATED path below.
                val authorization = token?.toLabel()
                put(
                    Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER),
                    authorization
                )
            }
            applier?.apply(headers)
        } catch (e: Throwable) {
            applier?.fail(Status.UNAUTHENTICATED.withCause(e))
        }
    }
}
