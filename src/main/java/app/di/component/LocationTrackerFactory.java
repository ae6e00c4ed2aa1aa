package app.di.component;

import app.databinding.MapFragmentBinding;
import location.panel.LocationViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationTrackerFactory implements Factory<LoginAction> {
   /**
    * Returns LoginAction like three other factories here; only the module method it calls differs.
    */
   public static LoginAction provide(MapModule2 instance, LocationViewModel viewModel,
                                     MapFragmentBinding binding) {
      return Preconditions.checkNotNullFromProvides(instance.provideNoLocationInfoBinder(viewModel, binding));
   }
}
