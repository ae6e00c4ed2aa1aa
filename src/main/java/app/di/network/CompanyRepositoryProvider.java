/*
 * Wraps a CompanyService in a CompanyDriverRepository using
 * CompanyModule.provideCompanyRepository; the service is the type CompanyServiceProvider creates
 * from Retrofit. Every get() resolves the service provider and calls the module again, so whether
 * instances are shared is decided outside this class. A null from the module throws.
 */
package app.di.network;

import com.dorronex.business.company.remote.api.CompanyService;
import app.company2.CompanyDriverRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CompanyRepositoryProvider implements Factory<CompanyDriverRepository> {
  private final CompanyModule module;

  private final Provider<CompanyService> companyServiceProvider;

  public CompanyRepositoryProvider(CompanyModule module, Provider<CompanyService> companyServiceProvider) {
    this.module = module;
    this.companyServiceProvider = companyServiceProvider;
  }

  @Override
  public CompanyDriverRepository get() {
    return provideCompanyRepository(module, companyServiceProvider.get());
  }

  public static CompanyDriverRepository provideCompanyRepository(CompanyModule instance,
      CompanyService companyService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyRepository(companyService));
  }
}
