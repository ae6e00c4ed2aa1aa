package app.di.network;

import app.user.UserSource;
import app.user.repo.UserService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsRepositoryProvider implements Factory<UserSource> {
  /**
   * Produces the UserSource repository from UserService; SettingsApiProvider yields that service
   * type.
   */
  public static UserSource provideSettingsRepository(UserModule instance, UserService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(service));
  }
}
