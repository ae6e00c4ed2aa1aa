/*
 * Assembles a registration EnrollmentService through SignUpModule.provideSignUpRepository. Its
 * inputs are an EnrollmentApi, the type InvitationApiProvider builds, and two mappers that pair
 * ConfirmInvitationResult with InvitationVerificationResponseModel and with Throwable. All three
 * inputs are fetched fresh on every get(), and the factory holds no built service.
 */
package app.di.network;

import payment.api.EnrollmentApi;
import com.dorronex.business.signup.data.api.model.InvitationVerificationResponseModel;
import enrollment.validation.ConfirmInvitationResult;
import mapper.Mapper;
import registration.api.EnrollmentService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InvitationVerifierProvider implements Factory<EnrollmentService> {
  private final SignUpModule module;

  private final Provider<EnrollmentApi> apiProvider;

  private final Provider<Mapper<ConfirmInvitationResult, InvitationVerificationResponseModel>> responseMapperProvider;

  /**
   * The second type argument, Throwable, keeps this binding distinct from
   * responseMapperProvider's, so passing either mapper in the other's slot is a compile error.
   */
  private final Provider<Mapper<ConfirmInvitationResult, Throwable>> errorMapperProvider;

  public InvitationVerifierProvider(SignUpModule module, Provider<EnrollmentApi> apiProvider, Provider<Mapper<ConfirmInvitationResult, InvitationVerificationResponseModel>> responseMapperProvider, Provider<Mapper<ConfirmInvitationResult, Throwable>> errorMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public EnrollmentService get() {
    return provideInvitationVerifier(module, apiProvider.get(), responseMapperProvider.get(), errorMapperProvider.get());
  }

  public static EnrollmentService provideInvitationVerifier(SignUpModule instance,
      EnrollmentApi api,
      Mapper<ConfirmInvitationResult, InvitationVerificationResponseModel> responseMapper,
      Mapper<ConfirmInvitationResult, Throwable> errorMapper) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpRepository(api, responseMapper, errorMapper));
  }
}
