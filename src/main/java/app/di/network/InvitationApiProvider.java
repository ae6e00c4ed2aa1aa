package app.di.network;

import payment.api.EnrollmentApi;
import retrofit2.Retrofit;
import wn.Factory;
import wn.Preconditions;

public final class InvitationApiProvider implements Factory<EnrollmentApi> {
  /**
   * Builds EnrollmentApi from Retrofit; InvitationVerifierProvider takes this type as its api.
   */
  public static EnrollmentApi provideInvitationApi(SignUpModule instance, Retrofit retrofit) {
    return Preconditions.e(instance.provideSignUpService(retrofit));
  }
}
