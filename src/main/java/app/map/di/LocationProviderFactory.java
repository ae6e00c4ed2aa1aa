package app.map.di;

import com.dorronex.business.map.MapFragment;

import support.PhoneDialer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationProviderFactory implements Factory<PhoneDialer> {
  /**
   * Returns a PhoneDialer, not a location provider, and needs the fragment.
   */
  public static PhoneDialer provideCallPerformer(CyvaRioModule module,
      MapFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideCallPerformer(fragment));
  }
}
