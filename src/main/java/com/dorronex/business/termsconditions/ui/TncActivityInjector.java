package com.dorronex.business.termsconditions.ui;

/**
 * The activity component implements this; injectOnce casts the component to this type.
 */
public interface TncActivityInjector {
  /**
   * Injects the dependencies into the {@link com.dorronex.business.termsconditions.ui.TncActivity}.
   */
  void injectTncActivity(TncActivity activity);
}
