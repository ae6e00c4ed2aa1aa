/*
 * Loads the user once from UserService and converts it to User with remoteMapper.
 */
package app.user.repo

import account.model.RegistrationException
import account.model.User
import app.user.UserSource
import com.dorronex.business.user.remote.model.UserModel
import io.reactivex.Single
import logging.Logger
import mapper.Mapper

class UserRepository(
    private val service: UserService,
    private val errorMapper: Mapper<RegistrationException, Throwable>,
    private val remoteMapper: Mapper<User, UserModel>
) : UserSource {

    /**
     * Errors are logged and then replaced through errorMapper. A failure inside remoteMapper
     * happens downstream, so it is not converted.
     */
    override fun getUserStream(): Single<User> = service.getUser()
        .doOnError(Logger::d)
        .onErrorResumeNext { Single.error(errorMapper.map(it)) }
        .map(remoteMapper::map)
}
