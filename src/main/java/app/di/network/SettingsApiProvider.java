package app.di.network;

import app.user.repo.UserService;
import retrofit2.Retrofit;
import wn.Factory;
import wn.Preconditions;

public final class SettingsApiProvider implements Factory<UserService> {
  /**
   * Builds UserService from Retrofit through UserModule; nothing is cached in this class.
   */
  public static UserService provideSettingsApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.e(instance.provideUserService(retrofit));
  }
}
