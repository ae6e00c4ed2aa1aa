/*
 * Gives the layout ids of the car wash purchase flow under two naming schemes that resolve to
 * equal values. Each field is a static final int with no state. Most upper-case fields copy a
 * lower-case field, and the rest read R.layout directly.
 */
package app.resource;

import com.circlek.business.R;

/**
 * Layouts of the car wash purchase screen: the lower-case names are the bindings' and items', the
 * upper-case ones the purchase module's data-binding mapper's, for the same layouts.
 */
public final class CarWashItemLayouts {
  public static final int carwash_main = R.layout.fragment_carwash_purchase;
  public static final int authorization_layout = R.layout.authorization_layout;
  public static final int carwash_start_wash = R.layout.carwash_start_wash;
  public static final int carwash_fast_drive_info = R.layout.carwash_fast_drive_info;
  public static final int carwash_stay_outside = R.layout.carwash_stay_outside;
  public static final int carwash_in_progress = R.layout.carwash_in_progress;
  public static final int carwash_wash_finished = R.layout.carwash_wash_finished;
  public static final int carwash_start_wash_info = R.layout.carwash_start_wash_info;
  public static final int carwash_start_wash_info_item = R.layout.carwash_start_wash_info_item;
  /**
   * These three names differ from their file names: they are the
   * carwash_start_wash_washbay_multi_item_available, _selected and _not_available layouts.
   */
  public static final int selectableWashPointItem = R.layout.carwash_start_wash_washbay_multi_item_available;
  public static final int selectedWashPointItem = R.layout.carwash_start_wash_washbay_multi_item_selected;
  public static final int unavailableWashPointItem = R.layout.carwash_start_wash_washbay_multi_item_not_available;

  /**
   * CARWASH_START_WASH_WASHBAY_MULTI and CARWASH_START_WASH_WASHBAY_SINGLE have no lower-case twin
   * and read R.layout directly. Every other upper-case field copies a lower-case one. For example,
   * FRAGMENT_CARWASH_PURCHASE equals carwash_main, which is fragment_carwash_purchase. This block
   * must stay below the fields it reads, because Java rejects a forward reference by simple name
   * in a static field initialiser.
   */
  public static final int AUTHORIZATION_LAYOUT = authorization_layout;
  public static final int CARWASH_FAST_DRIVE_INFO = carwash_fast_drive_info;
  public static final int CARWASH_IN_PROGRESS = carwash_in_progress;
  public static final int CARWASH_START_WASH = carwash_start_wash;
  public static final int CARWASH_START_WASH_INFO = carwash_start_wash_info;
  public static final int CARWASH_START_WASH_INFO_ITEM = carwash_start_wash_info_item;
  public static final int CARWASH_START_WASH_WASHBAY_MULTI = R.layout.carwash_start_wash_washbay_multi;
  public static final int CARWASH_START_WASH_WASHBAY_MULTI_ITEM_AVAILABLE = selectableWashPointItem;
  public static final int CARWASH_START_WASH_WASHBAY_MULTI_ITEM_NOT_AVAILABLE = unavailableWashPointItem;
  public static final int CARWASH_START_WASH_WASHBAY_MULTI_ITEM_SELECTED = selectedWashPointItem;
  public static final int CARWASH_START_WASH_WASHBAY_SINGLE = R.layout.carwash_start_wash_washbay_single;
  public static final int CARWASH_STAY_OUTSIDE = carwash_stay_outside;
  public static final int CARWASH_WASH_FINISHED = carwash_wash_finished;
  public static final int FRAGMENT_CARWASH_PURCHASE = carwash_main;

  /**
   * The private constructor prevents instances of this constants holder.
   */
  private CarWashItemLayouts() {
  }
}
