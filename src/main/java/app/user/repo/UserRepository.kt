package app.user.repo

import account.model.RegistrationException
import account.model.User
import app.user.UserSource
import com.dorronex.business.user.remote.model.UserModel
import io.r_2
import logging.Logger
import mapper.Mapper

/**
 * Wraps UserService as a UserSource, using errorMapper for failures and remoteMapper to turn
 * UserModel into User.
 */
class UserRepository(
    private val service: UserService,
    private val errorMapper: Mapper<RegistrationException, Throwable>,
    private val remoteMapper: Mapper<User, UserModel>
) : UserSource {

    override fun user(): r_2<User> = service.getUser()
        .k(Logger::d)
        .y { r_2.n(errorMapper.map(it)) }
        .v(remoteMapper::map)
}
