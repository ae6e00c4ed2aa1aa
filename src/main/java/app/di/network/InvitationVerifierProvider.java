package app.di.network;

import payment.api.EnrollmentApi;
import com.dorronex.business.signup.data.api.model.InvitationVerificationResponseModel;
import enrollment.validation.ConfirmInvitationResult;
import mapper.Mapper;
import registration.api.EnrollmentService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationVerifierProvider implements Factory<EnrollmentService> {
  /**
   * Both mappers have ConfirmInvitationResult as their first type argument. One pairs it with the
   * response model and the other with Throwable, so the two cannot be swapped.
   */
  public static EnrollmentService provideInvitationVerifier(SignUpModule instance,
      EnrollmentApi api,
      Mapper<ConfirmInvitationResult, InvitationVerificationResponseModel> responseMapper,
      Mapper<ConfirmInvitationResult, Throwable> errorMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpRepository(api, responseMapper, errorMapper));
  }
}
