/*
 * Builds the StationsViewModel via MapModule.provideStationMarkerController from six inputs: the
 * MapFragment, the MarkerRepository, a ConnectivityMonitor, an UpdateProfileDatesChecker, an
 * OnboardingVisibilityStore and a FeatureProvider. The repository type comes from RouteFactory and
 * the dates checker from PromoFactory. TariffFactory consumes the resulting view model. get()
 * resolves the six providers on each call and passes them straight to the static provide.
 */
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
import javax.inject.Provider;

public final class MapFilterFactory implements Factory<StationsViewModel> {
   private final MapModule module;

   private final Provider<MapFragment> mapFragmentProvider;
   /**
    * MarkerRepository, the same type RouteSelectionFactory, StationInfoFactory and
    * ViewModelFactory take.
    */
   private final Provider<MarkerRepository> stationMarkerRepositoryProvider;
   /**
    * app.connectivity.ConnectivityMonitor; SessionObserverFactory and StopFactory take the same
    * type through MapModule2.
    */
   private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
   /**
    * The UpdateProfileDatesChecker type that PromoFactory builds from its dates storage.
    */
   private final Provider<UpdateProfileDatesChecker> updateProfileDatesCheckerProvider;
   private final Provider<OnboardingVisibilityStore> onboardingVisibilityStoreProvider;
   private final Provider<FeatureProvider> featureProviderProvider;

   public MapFilterFactory(MapModule module, Provider<MapFragment> mapFragmentProvider,
         Provider<MarkerRepository> stationMarkerRepositoryProvider,
         Provider<ConnectivityMonitor> connectivityMonitorProvider,
         Provider<UpdateProfileDatesChecker> updateProfileDatesCheckerProvider,
         Provider<OnboardingVisibilityStore> onboardingVisibilityStoreProvider,
         Provider<FeatureProvider> featureProviderProvider) {
      this.module = module;
      this.mapFragmentProvider = mapFragmentProvider;
      this.stationMarkerRepositoryProvider = stationMarkerRepositoryProvider;
      this.connectivityMonitorProvider = connectivityMonitorProvider;
      this.updateProfileDatesCheckerProvider = updateProfileDatesCheckerProvider;
      this.onboardingVisibilityStoreProvider = onboardingVisibilityStoreProvider;
      this.featureProviderProvider = featureProviderProvider;
   }

   @Override
   public StationsViewModel get() {
      // If any provider throws, the remaining ones are not called, because the arguments are
      // evaluated left to right and the call aborts.
      return provide(module, mapFragmentProvider.get(), stationMarkerRepositoryProvider.get(),
            connectivityMonitorProvider.get(), updateProfileDatesCheckerProvider.get(),
            onboardingVisibilityStoreProvider.get(), featureProviderProvider.get());
   }

   public static StationsViewModel provide(MapModule instance, MapFragment mapFragment,
                                           MarkerRepository stationMarkerRepository,
                                           ConnectivityMonitor connectivityMonitor,
                                           UpdateProfileDatesChecker updateProfileDatesChecker,
                                           OnboardingVisibilityStore onboardingVisibilityStore, FeatureProvider featureProvider) {
      // The module method receives the arguments in this exact order, and a null result raises a
      // NullPointerException.
      return Preconditions
          .checkNotNullFromProvides(instance.provideStationMarkerController(mapFragment, stationMarkerRepository,
                                                      connectivityMonitor, updateProfileDatesChecker, onboardingVisibilityStore,
                                                      featureProvider));
   }
}
