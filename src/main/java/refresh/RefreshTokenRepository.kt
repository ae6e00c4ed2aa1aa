/*
 * Enqueues the revoke call asynchronously on the API client's own thread and returns at once.
 * Retrofit then invokes exactly one of the two callback methods, so the RevokeCallback hears
 * exactly one outcome per call.
 */
package refresh

import api.auth.AuthApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import revoke.RevokeCallback
import revoke.RevokeTokenQuery

/**
 * Revokes tokens of this client (api/v2/oauth/token/revoke); a non-2xx answer or a failed call is
 * mapped by errorMapper.
 */
class RefreshTokenRepository(
    private val clientId: String,
    private val service: AuthApi,
    private val errorMapper: RefreshErrorMapper
) : RevokeTokenQuery {

    override fun revoke(token: String, callback: RevokeCallback) {
        service.revokeToken(token, clientId).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    callback.onRevokeSuccess()
                } else {
                    // A non-2xx answer is wrapped in an HttpException, so the mapper takes its
                    // HTTP branch and reads the server's error body.
                    callback.onRevokeError(errorMapper.mapError(HttpException(response)))
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                // A network or parsing failure has no response body, so the mapper's other branch
                // uses the exception's message.
                callback.onRevokeError(errorMapper.mapError(t))
            }
        })
    }
}
