/*
 * Produces a LoginAction via MapModule2.provideNoLocationInfoPresenter from the LocationViewModel
 * and a location2.LocationAccess. ChannelFactory takes the same two types but yields a
 * location.panel.LocationMediator.
 */
package app.di.component;

import location2.LocationAccess;
import location.panel.LocationViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchQueryFactory implements Factory<LoginAction> {
   private final MapModule2 module;

   private final Provider<LocationViewModel> viewModelProvider;
   /**
    * location2.LocationAccess, the type OfferFactory and ChannelFactory also take, not
    * LocationGate.
    */
   private final Provider<LocationAccess> locationAccessProvider;

   public SearchQueryFactory(MapModule2 module, Provider<LocationViewModel> viewModelProvider,
         Provider<LocationAccess> locationAccessProvider) {
      this.module = module;
      this.viewModelProvider = viewModelProvider;
      this.locationAccessProvider = locationAccessProvider;
   }

   @Override
   public LoginAction get() {
      // The view model comes first and the access second; both are fetched on each call.
      return provide(module, viewModelProvider.get(), locationAccessProvider.get());
   }

   public static LoginAction provide(MapModule2 instance, LocationViewModel viewModel,
                                     LocationAccess locationAccess) {
      // A null result is rejected.
      return Preconditions
          .checkNotNullFromProvides(instance.provideNoLocationInfoPresenter(viewModel, locationAccess));
   }
}
