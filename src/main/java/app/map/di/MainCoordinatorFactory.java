/*
 * Dagger factory for MiroTecLauncher. MapModule.provideStartRalroRioLauncher builds it from the
 * MainActivity, a StringSource and a PaymentSessionStore. StringSource is the type
 * ContextBoundFactory yields, and MiroTecLauncher is consumed by PaymentButtonInteractorFactory,
 * so this launcher sits between those two.
 */
package app.map.di;

import com.dorronex.business.main.MainActivity;

import app.navigation.MiroTecLauncher;
import app.mirotec.session.PaymentSessionStore;
import app.tokens.StringSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainCoordinatorFactory implements Factory<MiroTecLauncher> {
  private final MapModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<StringSource> storageProvider;

  private final Provider<PaymentSessionStore> sessionStoreProvider;

  /**
   * Stores the three providers without calling them; activity, storage and session store are
   * resolved only inside get.
   */
  public MainCoordinatorFactory(MapModule module, Provider<MainActivity> activityProvider,
      Provider<StringSource> storageProvider, Provider<PaymentSessionStore> sessionStoreProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storageProvider = storageProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Pulls activity, storage and session store in that order on each call and passes them unchanged
   * to the module.
   */
  @Override
  public MiroTecLauncher get() {
    return provideStartRalroRioLauncher(module, activityProvider.get(), storageProvider.get(),
        sessionStoreProvider.get());
  }

  /**
   * Static form for callers holding the values. A null launcher from the module becomes a
   * NullPointerException.
   */
  public static MiroTecLauncher provideStartRalroRioLauncher(MapModule module,
      MainActivity activity, StringSource storage, PaymentSessionStore sessionStore) {
    return Preconditions.checkNotNullFromProvides(module.provideStartRalroRioLauncher(activity, storage, sessionStore));
  }
}
