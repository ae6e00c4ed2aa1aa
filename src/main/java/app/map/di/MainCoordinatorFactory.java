package app.map.di;

import com.dorronex.business.main.MainActivity;

import app.navigation.MiroTecLauncher;
import app.mirotec.session.PaymentSessionStore;
import app.tokens.StringSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainCoordinatorFactory implements Factory<MiroTecLauncher> {
  /**
   * The indoor payments launcher also needs the string source and the session store, forwarded
   * after the activity in this order.
   */
  public static MiroTecLauncher provideStartRalroRioLauncher(MapModule module,
      MainActivity activity, StringSource storage, PaymentSessionStore sessionStore) {
    return Preconditions.checkNotNullFromProvides(module.provideStartRalroRioLauncher(activity, storage, sessionStore));
  }
}
