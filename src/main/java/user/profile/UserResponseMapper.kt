package user.profile

import com.dorronex.registration.external.ckid.api.VerifyCodeResponse
import mapper.Mapper

/**
 * A reply that names a user without an e-mail is no valid reply: null, which the repository reports as invalid.
 * Matched by type: Jackson makes a new instance of the reply objects.
 */
class UserResponseMapper : Mapper<VerifyCodeResponse, VerifyCodeResponse>() {

    override fun map(from: VerifyCodeResponse): VerifyCodeResponse? = when (from) {
        is VerifyCodeResponse.UserExisting -> from.takeIf { it.email.isNotEmpty() }
        is VerifyCodeResponse.UserImported -> from.takeIf { it.email.isNotEmpty() }
        is VerifyCodeResponse.Verified -> from
    }
}
