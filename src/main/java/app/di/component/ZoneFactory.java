package app.di.component;

import app.databinding.MapFragmentBinding;
import connectivity.ConnectivityViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneFactory implements Factory<LoginAction> {
   /**
    * Takes the same inputs as ScrollObserverFactory but calls a different MapModule2 method that
    * returns LoginAction.
    */
   public static LoginAction provide(MapModule2 instance, ConnectivityViewModel viewModel,
                                     MapFragmentBinding binding) {
      return Preconditions.checkNotNullFromProvides(instance.provideNoInternetInfoBinder(viewModel, binding));
   }
}
