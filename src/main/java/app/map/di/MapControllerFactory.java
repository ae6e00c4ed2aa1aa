/*
 * Dagger factory for OpeningHoursFormatter. CyvaRioModule.provideOpenHoursFormatter builds it from
 * the MapFragment supplied at each get call. The formatter is an input of RouteUseCaseFactory and
 * StationSelectionFactory.
 */
package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.openinghours.OpeningHoursFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapControllerFactory implements Factory<OpeningHoursFormatter> {
  private final CyvaRioModule module;

  private final Provider<MapFragment> fragmentProvider;

  public MapControllerFactory(CyvaRioModule module, Provider<MapFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpeningHoursFormatter get() {
    return provideOpenHoursFormatter(module, fragmentProvider.get());
  }

  /**
   * Static form for callers that already hold the fragment. A null formatter from the module is
   * rejected with a NullPointerException.
   */
  public static OpeningHoursFormatter provideOpenHoursFormatter(CyvaRioModule module,
      MapFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideOpenHoursFormatter(fragment));
  }
}
