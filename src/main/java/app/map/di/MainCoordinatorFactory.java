package app.map.di;

import com.dorronex.business.main.MainActivity;

import app.navigation.MiroTecLauncher;
import app.mirotec.session.PaymentSessionStore;
import app.tokens.StringSource;
import wn.c_2;
import wn.e_2;

public final class MainCoordinatorFactory implements c_2<MiroTecLauncher> {
  /**
   * The indoor payments launcher also needs the string source and the session store, forwarded
   * after the activity in this order.
   */
  public static MiroTecLauncher provideStartRalroRioLauncher(MapModule module,
      MainActivity activity, StringSource storage, PaymentSessionStore sessionStore) {
    return e_2.e(module.provideStartRalroRioLauncher(activity, storage, sessionStore));
  }
}
