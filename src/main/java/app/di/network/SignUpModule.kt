/*
 * Wires sign-up invitation confirmation. EnrollmentApi is imported under the alias SignUpService
 * and EnrollmentService under the alias SignUpRepository. The Retrofit-made service and two
 * mappers are combined into a ConfirmInvitationRepository, which is returned under the repository
 * alias.
 */
package app.di.network

import com.dorronex.business.signup.data.api.model.InvitationVerificationResponseModel
import enrollment.ConfirmInvitationRepository
import enrollment.validation.ConfirmInvitationResult
import mapper.Mapper
import payment.api.EnrollmentApi as SignUpService
import registration.api.EnrollmentService as SignUpRepository
import retrofit2.Retrofit

class SignUpModule {

    /**
     * Unlike most modules here, both mappers are passed in as parameters instead of being
     * constructed inside the method.
     */
    fun provideSignUpRepository(
        service: SignUpService,
        modelMapper: Mapper<ConfirmInvitationResult, InvitationVerificationResponseModel>,
        errorMapper: Mapper<ConfirmInvitationResult, Throwable>
    ): SignUpRepository {
        return ConfirmInvitationRepository(
            service,
            modelMapper,
            errorMapper
        )
    }

    fun provideSignUpService(
        retrofit: Retrofit
    ): SignUpService {
        return retrofit.create(SignUpService::class.java)
    }
}
