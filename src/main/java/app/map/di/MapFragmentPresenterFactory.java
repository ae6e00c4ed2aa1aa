/*
 * Dagger factory for CompanySelectedDialog. MapModule.provideNoCompanySelectedAlertDialog builds
 * it from the MapFragment returned at each get call. PaymentButtonInteractorFactory consumes this
 * dialog as its no-company controller.
 */
package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.location.ui.CompanySelectedDialog;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapFragmentPresenterFactory implements Factory<CompanySelectedDialog> {
  private final MapModule module;

  private final Provider<MapFragment> fragmentProvider;

  public MapFragmentPresenterFactory(MapModule module, Provider<MapFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CompanySelectedDialog get() {
    return provideNoCompanySelectedAlertDialog(module, fragmentProvider.get());
  }

  /**
   * Static form taking the fragment directly. A null dialog from the module is turned into a
   * NullPointerException.
   */
  public static CompanySelectedDialog provideNoCompanySelectedAlertDialog(MapModule module,
      MapFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideNoCompanySelectedAlertDialog(fragment));
  }
}
