package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import connectivity.ConnectivityViewModel;
import wn.c_2;
import wn.e_2;

public final class ScrollObserverFactory implements c_2<LifecycleObserver> {
   /**
    * Pairs StopFactory's ConnectivityViewModel with the binding; ZoneFactory takes the same two
    * inputs but returns LoginAction.
    */
   public static LifecycleObserver provide(MapModule2 instance,
                                           ConnectivityViewModel viewModel, MapFragmentBinding binding) {
      return e_2
          .e(instance.provideNoInternetInfoPanelConfigurator(viewModel, binding));
   }
}
