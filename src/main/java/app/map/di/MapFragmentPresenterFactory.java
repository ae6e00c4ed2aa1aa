package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.location.ui.CompanySelectedDialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFragmentPresenterFactory implements Factory<CompanySelectedDialog> {
  /**
   * The module receives the fragment itself, so this can only run once the fragment exists.
   */
  public static CompanySelectedDialog provideNoCompanySelectedAlertDialog(MapModule module,
      MapFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideNoCompanySelectedAlertDialog(fragment));
  }
}
