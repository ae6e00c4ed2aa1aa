/*
 * Supplies the current user as a single asynchronous result.
 */
package app.user

import account.model.User
import io.reactivex.Single

interface UserSource {

    fun getUserStream(): Single<User>
}
