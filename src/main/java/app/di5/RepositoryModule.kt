/*
 * Supplies the login navigator and login state source; every call builds a new object, and the
 * state source wraps the given UserRepository.
 */
package app.di5

import app.bindings.LoginNavigator
import app.bindings.LoginStateSource
import app.login.MainNavigator
import app.login.UserSessionProvider
import app.user.UserRepository

class RepositoryModule {

    fun provideRemoteSource(): LoginNavigator {
        return MainNavigator()
    }

    fun provideUserRepository(userRepository: UserRepository): LoginStateSource {
        return UserSessionProvider(userRepository)
    }
}
