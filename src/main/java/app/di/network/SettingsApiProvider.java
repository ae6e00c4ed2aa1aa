package app.di.network;

import app.user.repo.UserService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsApiProvider implements Factory<UserService> {
  /**
   * Builds UserService from Retrofit through UserModule; nothing is cached in this class.
   */
  public static UserService provideSettingsApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
