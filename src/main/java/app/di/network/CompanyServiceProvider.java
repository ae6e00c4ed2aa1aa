/*
 * Derives a CompanyService from Retrofit through CompanyModule.provideCompanyService;
 * CompanyRepositoryProvider takes this service as input. Retrofit is resolved on each get() call,
 * and a null service triggers a NullPointerException rather than being injected.
 */
package app.di.network;

import com.dorronex.business.company.remote.api.CompanyService;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CompanyServiceProvider implements Factory<CompanyService> {
  private final CompanyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CompanyServiceProvider(CompanyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyService get() {
    return provideCompanyService(module, retrofitProvider.get());
  }

  public static CompanyService provideCompanyService(CompanyModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyService(retrofit));
  }
}
