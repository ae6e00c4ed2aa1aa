package app.di.component;

import com.dorronex.business.map.MapFragment;
import connectivity.ConnectivityViewModel;
import login.LoginAction;
import wn.c_2;
import wn.e_2;

public final class ReservationFactory implements c_2<LoginAction> {
   /**
    * One of four LoginAction factories, and this one takes the fragment rather than the binding.
    */
   public static LoginAction provide(MapModule2 instance, ConnectivityViewModel viewModel,
                                     MapFragment fragment) {
      return e_2.e(instance.provideNoInternetInfoPresenter(viewModel, fragment));
   }
}
