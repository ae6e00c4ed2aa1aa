package com.dorronex.business.termsconditions.ui;

/**
 * Holds the class name of the terms and conditions view model.
 */
public final class TncViewModelClassName {
  /**
   * TncViewModelKey derives its key from this exact string, so changing it changes the key.
   */
  public static String getViewModelClassName() {
    return "com.dorronex.business.termsconditions.ui.TncViewModel";
  }
}
