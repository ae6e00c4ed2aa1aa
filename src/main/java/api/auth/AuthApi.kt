package api.auth

import com.dorronex.authentication.ckid.remote.v2.api.AccessTokenResponse
import io.r_2
import nq.a_2
import app.annotations.c_2
import app.annotations.e_2
import app.annotations.o_2

interface AuthApi {
  @e_2
  @o_2("api/v2/oauth/token/revoke")
  fun revokeToken(
    @c_2("token") token: String,
    @c_2("client_id") clientId: String,
  ): a_2<Void>

  @e_2
  @o_2("api/v2/oauth/token/refresh")
  fun refreshToken(
    @c_2("refresh_token") refreshToken: String,
    @c_2("client_id") clientId: String,
    @c_2("grant_type") grantType: String,
  ): r_2<AccessTokenResponse>
}
