package app.di.network;

import com.dorronex.business.company.remote.api.CompanyService;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyServiceProvider implements Factory<CompanyService> {
  /**
   * Builds CompanyService from Retrofit; CompanyRepositoryProvider takes this type as its
   * argument.
   */
  public static CompanyService provideCompanyService(CompanyModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyService(retrofit));
  }
}
