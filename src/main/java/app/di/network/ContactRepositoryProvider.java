/*
 * Supplies a ProvisioningRepository by passing an EnrollmentVerificationApi, the type
 * ContactApiProvider makes from Retrofit, to EnrollmentModule.provideEnrollmentRepository. Nothing
 * is stored between calls: each get() pulls the API from its provider and calls the module again,
 * and it throws if the module returns null.
 */
package app.di.network;

import app.enrollment.remote.EnrollmentVerificationApi;
import provisioning.ProvisioningRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactRepositoryProvider implements Factory<ProvisioningRepository> {
  private final EnrollmentModule module;

  private final Provider<EnrollmentVerificationApi> apiProvider;

  public ContactRepositoryProvider(EnrollmentModule module, Provider<EnrollmentVerificationApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProvisioningRepository get() {
    return provideContactRepository(module, apiProvider.get());
  }

  public static ProvisioningRepository provideContactRepository(EnrollmentModule instance,
      EnrollmentVerificationApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollmentRepository(api));
  }
}
