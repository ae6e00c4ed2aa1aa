package app.resource;

import com.circlek.business.R;

/** Layouts of the car wash purchase screen. */
public final class CarWashItemLayouts {
  public static final int carwash_main = R.layout.carwash_main;

  private CarWashItemLayouts() {
  }
}
