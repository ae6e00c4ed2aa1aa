package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.location.ui.CompanySelectedDialog;
import wn.c_2;
import wn.e_2;

public final class MapFragmentPresenterFactory implements c_2<CompanySelectedDialog> {
  /**
   * The module receives the fragment itself, so this can only run once the fragment exists.
   */
  public static CompanySelectedDialog provideNoCompanySelectedAlertDialog(MapModule module,
      MapFragment fragment) {
    return e_2.e(module.provideNoCompanySelectedAlertDialog(fragment));
  }
}
