package app.di.network;

import com.dorronex.business.company.remote.api.CompanyService;
import app.company2.CompanyDriverRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyRepositoryProvider implements Factory<CompanyDriverRepository> {
  /**
   * CompanyDriverRepository needs a CompanyService built first; CompanyServiceProvider yields that
   * type from Retrofit.
   */
  public static CompanyDriverRepository provideCompanyRepository(CompanyModule instance,
      CompanyService companyService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyRepository(companyService));
  }
}
