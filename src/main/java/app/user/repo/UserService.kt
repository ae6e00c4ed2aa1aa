/*
 * Declares a Retrofit GET, aliased as ApiPath, on payment/user that emits one UserModel.
 */
package app.user.repo

import retrofit2.http.GET as ApiPath
import com.dorronex.business.user.remote.model.UserModel
import io.reactivex.Single

interface UserService {
    @ApiPath("payment/user")
    fun getUser(): Single<UserModel>
}
