package app.di.component;

import location2.LocationAccess;
import location.panel.LocationViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of four LoginAction factories here, so the return type alone cannot tell them apart.
 */
public final class SearchQueryFactory implements Factory<LoginAction> {
   public static LoginAction provide(MapModule2 instance, LocationViewModel viewModel,
                                     LocationAccess locationAccess) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideNoLocationInfoPresenter(viewModel, locationAccess));
   }
}
