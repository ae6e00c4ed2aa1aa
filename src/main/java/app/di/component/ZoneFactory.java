package app.di.component;

import app.databinding.MapFragmentBinding;
import connectivity.ConnectivityViewModel;
import login.LoginAction;
import wn.c_2;
import wn.e_2;

public final class ZoneFactory implements c_2<LoginAction> {
   /**
    * Takes the same inputs as ScrollObserverFactory but calls a different MapModule2 method that
    * returns LoginAction.
    */
   public static LoginAction provide(MapModule2 instance, ConnectivityViewModel viewModel,
                                     MapFragmentBinding binding) {
      return e_2.e(instance.provideNoInternetInfoBinder(viewModel, binding));
   }
}
