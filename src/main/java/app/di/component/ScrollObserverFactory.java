package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import connectivity.ConnectivityViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScrollObserverFactory implements Factory<LifecycleObserver> {
   /**
    * Pairs StopFactory's ConnectivityViewModel with the binding; ZoneFactory takes the same two
    * inputs but returns LoginAction.
    */
   public static LifecycleObserver provide(MapModule2 instance,
                                           ConnectivityViewModel viewModel, MapFragmentBinding binding) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideNoInternetInfoPanelConfigurator(viewModel, binding));
   }
}
