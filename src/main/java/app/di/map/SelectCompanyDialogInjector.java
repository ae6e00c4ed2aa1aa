/*
 * Member injection for SelectCompanyDialog: stores the given CompanySelectViewModel in its
 * companiesController field, replacing any earlier value.
 */
package app.di.map;

import companyselect.CompanySelectViewModel;
import com.dorronex.business.map.companies.selection.SelectCompanyDialog;

public final class SelectCompanyDialogInjector {
  public static void injectCompanySelection(SelectCompanyDialog instance,
      CompanySelectViewModel companySelection) {
    instance.companiesController = companySelection;
  }
}
