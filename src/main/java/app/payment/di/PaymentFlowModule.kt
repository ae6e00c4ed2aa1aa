/*
 * Builds the profile repository from the given user repository and a new ProfileMapper created on
 * each call.
 */
package app.payment.di

import app.profile.ProfileMapper
import app.profile.ProfileRepository
import app.profile.ProfileRepositoryImpl
import app.user.UserRepository

class PaymentFlowModule {

    fun provideProfileRepository(userRepository: UserRepository): ProfileRepository {
        return ProfileRepositoryImpl(
            userRepository,
            ProfileMapper()
        )
    }

}
