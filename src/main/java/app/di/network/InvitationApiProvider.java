package app.di.network;

import payment.api.EnrollmentApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationApiProvider implements Factory<EnrollmentApi> {
  /**
   * Builds EnrollmentApi from Retrofit; InvitationVerifierProvider takes this type as its api.
   */
  public static EnrollmentApi provideInvitationApi(SignUpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpService(retrofit));
  }
}
