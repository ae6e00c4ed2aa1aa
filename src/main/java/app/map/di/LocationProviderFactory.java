package app.map.di;

import com.dorronex.business.map.MapFragment;

import support.PhoneDialer;
import wn.c_2;
import wn.e_2;

public final class LocationProviderFactory implements c_2<PhoneDialer> {
  /**
   * Returns a PhoneDialer, not a location provider, and needs the fragment.
   */
  public static PhoneDialer provideCallPerformer(CyvaRioModule module,
      MapFragment fragment) {
    return e_2.e(module.provideCallPerformer(fragment));
  }
}
