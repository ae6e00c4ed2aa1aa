package app.di.component;

import app.connectivity.ConnectivityMonitor;
import app.map.markers.StationsViewModel;
import com.dorronex.business.map.MapFragment;
import features.FeatureProvider;
import stations.MarkerRepository;
import onboarding.visibility.OnboardingVisibilityStore;
import updateprofile.UpdateProfileDatesChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFilterFactory implements Factory<StationsViewModel> {
   /**
    * Has six inputs from across the package, including the repository from RouteFactory and the
    * checker from PromoFactory, plus connectivity, onboarding and feature sources.
    */
   public static StationsViewModel provide(MapModule instance, MapFragment mapFragment,
                                           MarkerRepository stationMarkerRepository,
                                           ConnectivityMonitor connectivityMonitor,
                                           UpdateProfileDatesChecker updateProfileDatesChecker,
                                           OnboardingVisibilityStore onboardingVisibilityStore, FeatureProvider featureProvider) {
      // Its StationsViewModel is TariffFactory's input, so TariffFactory cannot be built until
      // these six resolve.
      return Preconditions
          .checkNotNullFromProvides(instance.provideStationMarkerController(mapFragment, stationMarkerRepository,
                                                      connectivityMonitor, updateProfileDatesChecker, onboardingVisibilityStore,
                                                      featureProvider));
   }
}
