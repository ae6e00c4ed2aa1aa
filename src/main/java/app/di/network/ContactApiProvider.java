package app.di.network;

import app.enrollment.remote.EnrollmentVerificationApi;
import retrofit2.Retrofit;
import wn.Factory;
import wn.Preconditions;

public final class ContactApiProvider implements Factory<EnrollmentVerificationApi> {
  /**
   * Builds EnrollmentVerificationApi from Retrofit through EnrollmentModule;
   * ContactRepositoryProvider takes this type.
   */
  public static EnrollmentVerificationApi provideContactApi(EnrollmentModule instance,
      Retrofit retrofit) {
    return Preconditions.e(instance.provideEnrollmentService(retrofit));
  }
}
