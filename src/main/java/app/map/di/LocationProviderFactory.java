/*
 * Dagger factory for PhoneDialer. CyvaRioModule.provideCallPerformer builds it from the
 * MapFragment that the fragment provider returns at each get call. PhoneDialer is one of the
 * inputs of MapMarkerFactory.
 */
package app.map.di;

import com.dorronex.business.map.MapFragment;

import support.PhoneDialer;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LocationProviderFactory implements Factory<PhoneDialer> {
  private final CyvaRioModule module;

  private final Provider<MapFragment> fragmentProvider;

  public LocationProviderFactory(CyvaRioModule module, Provider<MapFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhoneDialer get() {
    return provideCallPerformer(module, fragmentProvider.get());
  }

  /**
   * Static form taking the fragment directly. A null dialer from the module is rejected with a
   * NullPointerException.
   */
  public static PhoneDialer provideCallPerformer(CyvaRioModule module,
      MapFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideCallPerformer(fragment));
  }
}
