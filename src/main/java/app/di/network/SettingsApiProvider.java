/*
 * Makes a UserService from Retrofit through UserModule.provideUserService;
 * SettingsRepositoryProvider turns this service type into a UserSource. Retrofit is fetched on
 * each get() call, and a null service from the module throws.
 */
package app.di.network;

import app.user.repo.UserService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SettingsApiProvider implements Factory<UserService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsApiProvider(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideSettingsApi(module, retrofitProvider.get());
  }

  public static UserService provideSettingsApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
