package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import location.panel.LocationViewModel;
import wn.c_2;
import wn.e_2;

public final class ScreenLifecycleObserverFactory implements c_2<LifecycleObserver> {
   /**
    * Needs the LocationViewModel from MapPresenterFactory and the binding from
    * LocationServiceFactory, and calls MapModule2 rather than MapModule.
    */
   public static LifecycleObserver provide(MapModule2 instance, LocationViewModel viewModel, MapFragmentBinding binding) {
      return e_2.e(instance.provideNoLocationInfoPanelConfigurator(viewModel, binding));
   }
}
