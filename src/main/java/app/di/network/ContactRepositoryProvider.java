package app.di.network;

import app.enrollment.remote.EnrollmentVerificationApi;
import provisioning.ProvisioningRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactRepositoryProvider implements Factory<ProvisioningRepository> {
  /**
   * Produces the enrollment-backed ProvisioningRepository; it takes the EnrollmentVerificationApi
   * type that ContactApiProvider yields.
   */
  public static ProvisioningRepository provideContactRepository(EnrollmentModule instance,
      EnrollmentVerificationApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollmentRepository(api));
  }
}
