package app.di.component;

import app.databinding.MapFragmentBinding;
import location.panel.LocationViewModel;
import login.LoginAction;
import wn.c_2;
import wn.e_2;

public final class LocationTrackerFactory implements c_2<LoginAction> {
   /**
    * Returns LoginAction like three other factories here; only the module method it calls differs.
    */
   public static LoginAction provide(MapModule2 instance, LocationViewModel viewModel,
                                     MapFragmentBinding binding) {
      return e_2.e(instance.provideNoLocationInfoBinder(viewModel, binding));
   }
}
