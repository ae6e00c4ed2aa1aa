/*
 * Builds an EnrollmentVerificationApi from Retrofit with
 * EnrollmentModule.provideEnrollmentService; ContactRepositoryProvider uses this API type to make
 * a ProvisioningRepository. The Retrofit provider is queried on each get(), and a null API from
 * the module is rejected.
 */
package app.di.network;

import app.enrollment.remote.EnrollmentVerificationApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactApiProvider implements Factory<EnrollmentVerificationApi> {
  private final EnrollmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactApiProvider(EnrollmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnrollmentVerificationApi get() {
    return provideContactApi(module, retrofitProvider.get());
  }

  public static EnrollmentVerificationApi provideContactApi(EnrollmentModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollmentService(retrofit));
  }
}
