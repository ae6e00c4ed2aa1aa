/*
 * Supplies a UserSource by giving a UserService, the type SettingsApiProvider produces, to
 * UserModule.provideUserRepository. Each get() resolves the service and calls the module again, so
 * whether the source is shared is not decided here; a null result throws.
 */
package app.di.network;

import app.user.UserSource;
import app.user.repo.UserService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SettingsRepositoryProvider implements Factory<UserSource> {
  private final UserModule module;

  private final Provider<UserService> serviceProvider;

  public SettingsRepositoryProvider(UserModule module, Provider<UserService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserSource get() {
    return provideSettingsRepository(module, serviceProvider.get());
  }

  public static UserSource provideSettingsRepository(UserModule instance, UserService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(service));
  }
}
