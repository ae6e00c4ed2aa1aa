package app.di.component;

import location2.LocationAccess;
import location.panel.LocationViewModel;
import login.LoginAction;
import wn.c_2;
import wn.e_2;

/**
 * One of four LoginAction factories here, so the return type alone cannot tell them apart.
 */
public final class SearchQueryFactory implements c_2<LoginAction> {
   public static LoginAction provide(MapModule2 instance, LocationViewModel viewModel,
                                     LocationAccess locationAccess) {
      return e_2
          .e(instance.provideNoLocationInfoPresenter(viewModel, locationAccess));
   }
}
