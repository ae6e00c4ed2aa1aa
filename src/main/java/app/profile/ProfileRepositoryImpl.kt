/*
 * Adapts the user repository's stream into a profile stream by passing each emitted User through
 * the injected mapper.
 */
package app.profile

import account.model.User
import app.user.UserRepository
import com.dorronex.business.profile.domain.Profile
import io.reactivex.Observable
import mapper.Mapper

internal class ProfileRepositoryImpl(private val userRepository: UserRepository, private val mapper: Mapper<Profile, User>) : ProfileRepository {
    override fun getProfile(cached: Boolean): Observable<out Profile> {
        // The !! turns a null mapping result into a NullPointerException, which ends the stream
        // with an error.
        return userRepository.observeUser(cached).map { mapper.map(it)!! }
    }
}
