/*
 * Produces a LoginAction via MapModule2.provideNoInternetInfoPresenter from a
 * ConnectivityViewModel and the MapFragment. The view model is the type StopFactory builds.
 * ZoneFactory takes the same view model paired with the binding instead of the fragment.
 */
package app.di.component;

import com.dorronex.business.map.MapFragment;
import connectivity.ConnectivityViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReservationFactory implements Factory<LoginAction> {
   private final MapModule2 module;

   private final Provider<ConnectivityViewModel> viewModelProvider;
   private final Provider<MapFragment> fragmentProvider;

   public ReservationFactory(MapModule2 module, Provider<ConnectivityViewModel> viewModelProvider,
         Provider<MapFragment> fragmentProvider) {
      this.module = module;
      this.viewModelProvider = viewModelProvider;
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public LoginAction get() {
      // The view model comes before the fragment, matching the module's parameters.
      return provide(module, viewModelProvider.get(), fragmentProvider.get());
   }

   public static LoginAction provide(MapModule2 instance, ConnectivityViewModel viewModel,
                                     MapFragment fragment) {
      // A null result throws instead of being returned.
      return Preconditions.checkNotNullFromProvides(instance.provideNoInternetInfoPresenter(viewModel, fragment));
   }
}
