package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import location.panel.LocationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenLifecycleObserverFactory implements Factory<LifecycleObserver> {
   /**
    * Needs the LocationViewModel from MapPresenterFactory and the binding from
    * LocationServiceFactory, and calls MapModule2 rather than MapModule.
    */
   public static LifecycleObserver provide(MapModule2 instance, LocationViewModel viewModel, MapFragmentBinding binding) {
      return Preconditions.checkNotNullFromProvides(instance.provideNoLocationInfoPanelConfigurator(viewModel, binding));
   }
}
