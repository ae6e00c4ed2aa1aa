package app.di.network;

import app.enrollment.remote.EnrollmentVerificationApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactApiProvider implements Factory<EnrollmentVerificationApi> {
  /**
   * Builds EnrollmentVerificationApi from Retrofit through EnrollmentModule;
   * ContactRepositoryProvider takes this type.
   */
  public static EnrollmentVerificationApi provideContactApi(EnrollmentModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollmentService(retrofit));
  }
}
