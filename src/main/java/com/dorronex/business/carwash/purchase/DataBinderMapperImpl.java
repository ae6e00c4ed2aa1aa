/*
 * Maps fourteen layout ids from CarWashItemLayouts to their ViewDataBinding classes. getDataBinder
 * converts the external id into a local key from 1 to 14 through layoutIdMap, requires a non-null
 * root tag, and builds the binding only when that tag equals the layout's "layout/<name>_0"
 * string; any other tag throws. getLayoutId reverses the mapping through LayoutIdLookup, and
 * convertBrIdToString names five binding variable ids through BrIdLookup. collectDependencies
 * returns four further mappers. The local constants, the puts into layoutIdMap and the switch
 * cases must stay in step for a layout to reach its binding.
 */
package com.dorronex.business.carwash.purchase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.CarWashItemLayouts;

import app.ui.binding2.AuthorizationLayoutBindingImpl;
import app.ui.binding2.CarwashFastDriveInfoBindingImpl;
import app.ui.binding2.CarwashStartWashBinding2;
import app.ui.binding2.CarwashStartWashInfoBinding;
import app.ui.binding2.CarwashStartWashInfoItemBinding;
import app.ui.binding2.CarwashInfoItemBinding;
import app.ui.binding2.CarwashStartWashBindingImpl;
import app.ui.binding2.DalvoTiaFragmentImpl;
import app.ui.binding2.SelectableWashPointBinding;
import app.ui.binding2.SelectedWashPointBinding;
import app.ui.binding2.UnavailableWashPointBinding;
import app.ui.binding2.CarwashFragmentBinding;
import app.ui.binding2.CarwashDetailsBinding;
import app.ui.binding2.CarwashMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local keys run from 1 to 14 with no gaps; 0 is left out because SparseIntArray.get returns
   * 0 for an id that was never put.
   */
  private static final int LAYOUT_AUTHORIZATIONLAYOUT = 1;

  private static final int LAYOUT_CARWASHFASTDRIVEINFO = 2;

  private static final int LAYOUT_CARWASHINPROGRESS = 3;

  private static final int LAYOUT_CARWASHSTARTWASH = 4;

  private static final int LAYOUT_CARWASHSTARTWASHINFO = 5;

  private static final int LAYOUT_CARWASHSTARTWASHINFOITEM = 6;

  private static final int LAYOUT_CARWASHSTARTWASHWASHBAYMULTI = 7;

  private static final int LAYOUT_CARWASHSTARTWASHWASHBAYMULTIITEMAVAILABLE = 8;

  private static final int LAYOUT_CARWASHSTARTWASHWASHBAYMULTIITEMNOTAVAILABLE = 9;

  private static final int LAYOUT_CARWASHSTARTWASHWASHBAYMULTIITEMSELECTED = 10;

  private static final int LAYOUT_CARWASHSTARTWASHWASHBAYSINGLE = 11;

  private static final int LAYOUT_CARWASHSTAYOUTSIDE = 12;

  private static final int LAYOUT_CARWASHWASHFINISHED = 13;

  private static final int LAYOUT_FRAGMENTCARWASHPURCHASE = 14;

  /**
   * Keyed by the external CarWashItemLayouts id, with the local switch key as value; the capacity
   * of 14 matches the fourteen puts below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(14);

  static {
    // Adding a layout needs a new constant above, a put here, a switch case and a LayoutIdLookup
    // entry.
    layoutIdMap.put(CarWashItemLayouts.AUTHORIZATION_LAYOUT, LAYOUT_AUTHORIZATIONLAYOUT);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_FAST_DRIVE_INFO, LAYOUT_CARWASHFASTDRIVEINFO);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_IN_PROGRESS, LAYOUT_CARWASHINPROGRESS);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_START_WASH, LAYOUT_CARWASHSTARTWASH);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_START_WASH_INFO, LAYOUT_CARWASHSTARTWASHINFO);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_START_WASH_INFO_ITEM, LAYOUT_CARWASHSTARTWASHINFOITEM);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_MULTI, LAYOUT_CARWASHSTARTWASHWASHBAYMULTI);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_MULTI_ITEM_AVAILABLE, LAYOUT_CARWASHSTARTWASHWASHBAYMULTIITEMAVAILABLE);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_MULTI_ITEM_NOT_AVAILABLE, LAYOUT_CARWASHSTARTWASHWASHBAYMULTIITEMNOTAVAILABLE);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_MULTI_ITEM_SELECTED, LAYOUT_CARWASHSTARTWASHWASHBAYMULTIITEMSELECTED);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_SINGLE, LAYOUT_CARWASHSTARTWASHWASHBAYSINGLE);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_STAY_OUTSIDE, LAYOUT_CARWASHSTAYOUTSIDE);
    layoutIdMap.put(CarWashItemLayouts.CARWASH_WASH_FINISHED, LAYOUT_CARWASHWASHFINISHED);
    layoutIdMap.put(CarWashItemLayouts.FRAGMENT_CARWASH_PURCHASE, LAYOUT_FRAGMENTCARWASHPURCHASE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below; this list includes the payment
    // mapper besides the shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorronex.business.payment.DataBinderMapperImpl());
    result.add(new com.dorronex.commons.DataBinderMapperImpl());
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put gives 0, so the switch is skipped and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag fails here with RuntimeException, before any case runs; a non-null tag that
      // does not match fails later with IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control never falls through from one case into the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHORIZATIONLAYOUT: {
          // The check is exact equality. The tag "layout/authorization_layout_0" yields
          // AuthorizationLayoutBindingImpl, while a tag of another layout, such as
          // "layout/carwash_stay_outside_0", throws with that received tag in the message.
          if("layout/authorization_layout_0".equals(tag)) {
            return new AuthorizationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authorization_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHFASTDRIVEINFO: {
          if("layout/carwash_fast_drive_info_0".equals(tag)) {
            return new CarwashStartWashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_fast_drive_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHINPROGRESS: {
          if("layout/carwash_in_progress_0".equals(tag)) {
            return new CarwashFastDriveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHSTARTWASH: {
          if("layout/carwash_start_wash_0".equals(tag)) {
            return new CarwashStartWashBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_start_wash is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHSTARTWASHINFO: {
          if("layout/carwash_start_wash_info_0".equals(tag)) {
            return new CarwashStartWashInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_start_wash_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHSTARTWASHINFOITEM: {
          if("layout/carwash_start_wash_info_item_0".equals(tag)) {
            return new CarwashStartWashInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_start_wash_info_item is invalid. Received: " + tag);
        }
        // The multi wash bay layout and its three item layouts (available, not available,
        // selected) each have their own id and binding class, so the binding a caller gets depends
        // only on which of those ids it passes.
        case  LAYOUT_CARWASHSTARTWASHWASHBAYMULTI: {
          if("layout/carwash_start_wash_washbay_multi_0".equals(tag)) {
            return new DalvoTiaFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_start_wash_washbay_multi is invalid. Received: " + tag);
        }
        // The item variants differ only in id, tag and binding class: SelectableWashPointBinding,
        // UnavailableWashPointBinding and SelectedWashPointBinding.
        case  LAYOUT_CARWASHSTARTWASHWASHBAYMULTIITEMAVAILABLE: {
          if("layout/carwash_start_wash_washbay_multi_item_available_0".equals(tag)) {
            return new SelectableWashPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_start_wash_washbay_multi_item_available is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHSTARTWASHWASHBAYMULTIITEMNOTAVAILABLE: {
          if("layout/carwash_start_wash_washbay_multi_item_not_available_0".equals(tag)) {
            return new UnavailableWashPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_start_wash_washbay_multi_item_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHSTARTWASHWASHBAYMULTIITEMSELECTED: {
          if("layout/carwash_start_wash_washbay_multi_item_selected_0".equals(tag)) {
            return new SelectedWashPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_start_wash_washbay_multi_item_selected is invalid. Received: " + tag);
        }
        // The single wash bay layout is handled as its own id, separate from the multi wash bay
        // group above.
        case  LAYOUT_CARWASHSTARTWASHWASHBAYSINGLE: {
          if("layout/carwash_start_wash_washbay_single_0".equals(tag)) {
            return new CarwashInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_start_wash_washbay_single is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHSTAYOUTSIDE: {
          if("layout/carwash_stay_outside_0".equals(tag)) {
            return new CarwashFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_stay_outside is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHWASHFINISHED: {
          if("layout/carwash_wash_finished_0".equals(tag)) {
            return new CarwashDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_wash_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARWASHPURCHASE: {
          if("layout/fragment_carwash_purchase_0".equals(tag)) {
            return new CarwashMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carwash_purchase is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and only for null; every path through this
      // overload then returns null, so none of the fourteen layouts gets a binding from it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map, such as "layout/unknown_0", both give 0, the same
    // "no layout" value that getDataBinder treats as a miss.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 have names; for any other id SparseArray.get returns null, which is returned
    // unchanged.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  private static class LayoutIdLookup {
    /**
     * Each key is the exact tag string its getDataBinder case accepts, so a tag that passes there
     * resolves back here to the same CarWashItemLayouts id.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);

    static {
      tagToLayoutId.put("layout/authorization_layout_0", CarWashItemLayouts.AUTHORIZATION_LAYOUT);
      tagToLayoutId.put("layout/carwash_fast_drive_info_0", CarWashItemLayouts.CARWASH_FAST_DRIVE_INFO);
      tagToLayoutId.put("layout/carwash_in_progress_0", CarWashItemLayouts.CARWASH_IN_PROGRESS);
      tagToLayoutId.put("layout/carwash_start_wash_0", CarWashItemLayouts.CARWASH_START_WASH);
      tagToLayoutId.put("layout/carwash_start_wash_info_0", CarWashItemLayouts.CARWASH_START_WASH_INFO);
      tagToLayoutId.put("layout/carwash_start_wash_info_item_0", CarWashItemLayouts.CARWASH_START_WASH_INFO_ITEM);
      tagToLayoutId.put("layout/carwash_start_wash_washbay_multi_0", CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_MULTI);
      tagToLayoutId.put("layout/carwash_start_wash_washbay_multi_item_available_0", CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_MULTI_ITEM_AVAILABLE);
      tagToLayoutId.put("layout/carwash_start_wash_washbay_multi_item_not_available_0", CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_MULTI_ITEM_NOT_AVAILABLE);
      tagToLayoutId.put("layout/carwash_start_wash_washbay_multi_item_selected_0", CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_MULTI_ITEM_SELECTED);
      tagToLayoutId.put("layout/carwash_start_wash_washbay_single_0", CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_SINGLE);
      tagToLayoutId.put("layout/carwash_stay_outside_0", CarWashItemLayouts.CARWASH_STAY_OUTSIDE);
      tagToLayoutId.put("layout/carwash_wash_finished_0", CarWashItemLayouts.CARWASH_WASH_FINISHED);
      tagToLayoutId.put("layout/fragment_carwash_purchase_0", CarWashItemLayouts.FRAGMENT_CARWASH_PURCHASE);
    }
  }

  /**
   * Id 0 is "_all"; ids 1 to 4 name the variables description, icon, number and title, the same
   * five names as in the carwash mapper.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdToName = new SparseArray<String>(5);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "description");
      brIdToName.put(2, "icon");
      brIdToName.put(3, "number");
      brIdToName.put(4, "title");
    }
  }
}
