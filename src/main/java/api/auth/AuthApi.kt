/*
 * Declares Retrofit form-encoded POST endpoints for revoking a token and refreshing an access
 * token. Revoke returns a bodiless Call; refresh returns a Single of the token response.
 */
package api.auth

import com.dorronex.authentication.ckid.remote.v2.api.AccessTokenResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {
  @FormUrlEncoded
  @POST("api/v2/oauth/token/revoke")
  fun revokeToken(
    @Field("token") token: String,
    @Field("client_id") clientId: String,
  ): Call<Void>

  @FormUrlEncoded
  @POST("api/v2/oauth/token/refresh")
  fun refreshToken(
    @Field("refresh_token") refreshToken: String,
    @Field("client_id") clientId: String,
    @Field("grant_type") grantType: String,
  ): Single<AccessTokenResponse>
}
