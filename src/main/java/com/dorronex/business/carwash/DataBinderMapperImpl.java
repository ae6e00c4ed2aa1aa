/*
 * Maps five layout ids from LayoutIds2 to their ViewDataBinding classes, building a binding only
 * when the root view's tag equals that layout's expected "layout/<name>_0" string. getDataBinder
 * turns the external id into a local switch key through layoutIdMap, and getLayoutId goes the
 * other way, from a tag string back to the external id, through LayoutIdLookup.
 * convertBrIdToString names binding variable ids through BrIdLookup. collectDependencies returns
 * nine further mappers for the data binding framework to consult alongside this one.
 */
package com.dorronex.business.carwash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.carwash3.LayoutIds2;

import app.ui.binding.ActivityCarwashPurchaseBinding;
import app.ui.binding.FragmentBriraRelBinding;
import app.ui.binding.SummaryItemBinding;
import app.ui.binding.SummaryProgramItemBinding;
import app.ui.binding.SummaryWashTypeItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCARWASHPURCHASE = 1;

  private static final int LAYOUT_FRAGMENTCARWASHSUMMARY = 2;

  private static final int LAYOUT_SUMMARYITEM = 3;

  private static final int LAYOUT_SUMMARYPROGRAMITEM = 4;

  private static final int LAYOUT_SUMMARYWASHTYPEITEM = 5;

  /**
   * Keyed by the external LayoutIds2 id, with the local switch key as value; the capacity of 5
   * matches the five puts below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    // Adding a layout needs a new local constant, a put here, a case in the switch and an entry in
    // LayoutIdLookup, or the layout will never reach its binding.
    layoutIdMap.put(LayoutIds2.ACTIVITY_CARWASH_PURCHASE, LAYOUT_ACTIVITYCARWASHPURCHASE);
    layoutIdMap.put(LayoutIds2.FRAGMENT_CARWASH_SUMMARY, LAYOUT_FRAGMENTCARWASHSUMMARY);
    layoutIdMap.put(LayoutIds2.SUMMARY_ITEM, LAYOUT_SUMMARYITEM);
    layoutIdMap.put(LayoutIds2.SUMMARY_PROGRAM_ITEM, LAYOUT_SUMMARYPROGRAMITEM);
    layoutIdMap.put(LayoutIds2.SUMMARY_WASH_TYPE_ITEM, LAYOUT_SUMMARYWASHTYPEITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorronex.business.carddetails.DataBinderMapperImpl());
    result.add(new com.dorronex.business.carwash.programs.DataBinderMapperImpl());
    result.add(new com.dorronex.business.carwash.purchase.DataBinderMapperImpl());
    result.add(new com.dorronex.business.odometer.DataBinderMapperImpl());
    result.add(new com.dorronex.business.payment.DataBinderMapperImpl());
    result.add(new com.dorronex.business.vehicle.manual.DataBinderMapperImpl());
    result.add(new com.dorronex.commons.DataBinderMapperImpl());
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put gives 0, which skips the switch and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag fails here with RuntimeException, before the switch; a non-null tag that does
      // not match fails inside its case with IllegalArgumentException instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARWASHPURCHASE: {
          // The comparison is exact string equality, so only "layout/activity_carwash_purchase_0"
          // passes and any other tag string throws, with the received tag in the message.
          if("layout/activity_carwash_purchase_0".equals(tag)) {
            return new ActivityCarwashPurchaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carwash_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARWASHSUMMARY: {
          if("layout/fragment_carwash_summary_0".equals(tag)) {
            return new FragmentBriraRelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carwash_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYITEM: {
          if("layout/summary_item_0".equals(tag)) {
            return new SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYPROGRAMITEM: {
          if("layout/summary_program_item_0".equals(tag)) {
            return new SummaryProgramItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_program_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYWASHTYPEITEM: {
          if("layout/summary_wash_type_item_0".equals(tag)) {
            return new SummaryWashTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_wash_type_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null; for a known id only the first view's tag is checked for
    // null, and every path then returns null, so none of the five layouts gets a binding through
    // this overload.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag such as "layout/other_0" both give 0, the same "no layout"
    // value that layoutIdMap uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 have names; for any other id SparseArray.get returns null, and that null is
    // passed straight back.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class: Java initializes it, and so fills tagToLayoutId, on first access to its
   * field from getLayoutId.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
      tagToLayoutId.put("layout/activity_carwash_purchase_0", LayoutIds2.ACTIVITY_CARWASH_PURCHASE);
      tagToLayoutId.put("layout/fragment_carwash_summary_0", LayoutIds2.FRAGMENT_CARWASH_SUMMARY);
      tagToLayoutId.put("layout/summary_item_0", LayoutIds2.SUMMARY_ITEM);
      tagToLayoutId.put("layout/summary_program_item_0", LayoutIds2.SUMMARY_PROGRAM_ITEM);
      tagToLayoutId.put("layout/summary_wash_type_item_0", LayoutIds2.SUMMARY_WASH_TYPE_ITEM);
    }
  }

  /**
   * Id 0 is "_all"; ids 1 to 4 name the variables description, icon, number and title.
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
