/*
 * Dagger factory for PointOfInterestActions. CyvaRioModule.providePreviewInteractor combines a
 * PointOfInterestListener with a PhoneDialer into the result. The dialer type comes from
 * LocationProviderFactory, and the result type is an input of RouteUseCaseFactory and
 * StationSelectionFactory.
 */
package app.map.di;

import app.navigation.PointOfInterestActions;
import poi.PointOfInterestListener;
import support.PhoneDialer;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapMarkerFactory implements Factory<PointOfInterestActions> {
  private final CyvaRioModule module;

  private final Provider<PointOfInterestListener> interactorProvider;

  private final Provider<PhoneDialer> dialerProvider;

  /**
   * Holds the two providers unresolved until get, so building this factory does not create a
   * listener or a dialer.
   */
  public MapMarkerFactory(CyvaRioModule module,
      Provider<PointOfInterestListener> interactorProvider, Provider<PhoneDialer> dialerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.dialerProvider = dialerProvider;
  }

  @Override
  public PointOfInterestActions get() {
    return providePreviewInteractor(module, interactorProvider.get(), dialerProvider.get());
  }

  /**
   * Static form taking both values directly. A null result from the module is rejected with a
   * NullPointerException.
   */
  public static PointOfInterestActions providePreviewInteractor(CyvaRioModule module,
      PointOfInterestListener interactor, PhoneDialer dialer) {
    return Preconditions.checkNotNullFromProvides(module.providePreviewInteractor(interactor, dialer));
  }
}
