/*
 * Creates an EnrollmentApi from Retrofit through SignUpModule.provideSignUpService;
 * InvitationVerifierProvider takes this API together with two mappers. Retrofit is resolved each
 * time get() runs, and a null API throws a NullPointerException.
 */
package app.di.network;

import payment.api.EnrollmentApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InvitationApiProvider implements Factory<EnrollmentApi> {
  private final SignUpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InvitationApiProvider(SignUpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnrollmentApi get() {
    return provideInvitationApi(module, retrofitProvider.get());
  }

  public static EnrollmentApi provideInvitationApi(SignUpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpService(retrofit));
  }
}
