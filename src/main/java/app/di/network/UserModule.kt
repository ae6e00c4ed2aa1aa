/*
 * Provides user data. A Retrofit-made UserService is wrapped in UserRepository with new
 * ErrorMapper and UserMapper instances and is exposed only as UserSource.
 */
package app.di.network

import app.mapper2.ErrorMapper
import app.mapper2.UserMapper
import app.user.UserSource
import app.user.repo.UserRepository
import app.user.repo.UserService
import retrofit2.Retrofit

class UserModule {

    fun provideUserRepository(service: UserService): UserSource {
        return UserRepository(service, ErrorMapper(), UserMapper())
    }

    fun provideUserService(
        retrofit: Retrofit
    ): UserService {
        return retrofit.create(UserService::class.java)
    }
}
