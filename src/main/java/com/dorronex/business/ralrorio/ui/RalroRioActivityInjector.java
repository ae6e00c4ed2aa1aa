package com.dorronex.business.ralrorio.ui;

/**
 * The activity component implements this; injectOnce casts the component to this type.
 */
public interface RalroRioActivityInjector {
  /**
   * Injects the dependencies into the {@link com.dorronex.business.ralrorio.ui.RalroRioActivity}.
   */
  void injectRalroRioActivity(RalroRioActivity activity);
}
