package app.di.network;

import app.enrollment.remote.EnrollmentVerificationApi;
import provisioning.ProvisioningRepository;
import wn.Factory;
import wn.Preconditions;

public final class ContactRepositoryProvider implements Factory<ProvisioningRepository> {
  /**
   * Produces the enrollment-backed ProvisioningRepository; it takes the EnrollmentVerificationApi
   * type that ContactApiProvider yields.
   */
  public static ProvisioningRepository provideContactRepository(EnrollmentModule instance,
      EnrollmentVerificationApi api) {
    return Preconditions.e(instance.provideEnrollmentRepository(api));
  }
}
