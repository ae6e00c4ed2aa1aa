package app.di.component;

import com.dorronex.business.map.MapFragment;
import connectivity.ConnectivityViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationFactory implements Factory<LoginAction> {
   /**
    * One of four LoginAction factories, and this one takes the fragment rather than the binding.
    */
   public static LoginAction provide(MapModule2 instance, ConnectivityViewModel viewModel,
                                     MapFragment fragment) {
      return Preconditions.checkNotNullFromProvides(instance.provideNoInternetInfoPresenter(viewModel, fragment));
   }
}
