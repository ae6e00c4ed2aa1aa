/*
 * Static setters that each assign one TncActivity field: the logout interactor, the terms
 * refresher or the URL opener. They write the fields directly, so those fields must be reachable
 * from this package.
 */
package com.dorronex.business.termsconditions.ui;

import browser.UrlOpener;
import logout.LogOutInteractor;
import terms.TermsConditionsRefresher;

public final class TncFieldInjectors {
  public static void injectLogoutInteractor(TncActivity instance, LogOutInteractor logoutInteractor) {
    instance.logoutInteractor = logoutInteractor;
  }

  public static void injectTncRefresher(TncActivity instance, TermsConditionsRefresher tncRefresher) {
    instance.tncRefresher = tncRefresher;
  }

  public static void injectUrlBrowserLauncher(TncActivity instance, UrlOpener urlBrowserLauncher) {
    instance.urlBrowserLauncher = urlBrowserLauncher;
  }
}
