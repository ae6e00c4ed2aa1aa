/*
 * Maps two layout ids from ProgramsLayoutIds to DalvoTiaBinding and
 * DalvoTiaViewPaymentCarWashProgramItemBinding, after checking that the root view's tag is that
 * layout's "layout/<name>_0" string. layoutIdMap feeds the local switch key to getDataBinder,
 * LayoutIdLookup turns a tag back into the external id for getLayoutId, and BrIdLookup names three
 * binding variable ids. collectDependencies returns three further mappers.
 */
package com.dorronex.business.carwash.programs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import programslayout.ProgramsLayoutIds;

import programsbinding.DalvoTiaBinding;
import programsbinding.DalvoTiaViewPaymentCarWashProgramItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys start at 1 because 0 is the value SparseIntArray.get returns on a miss.
   */
  private static final int LAYOUT_DALVOTIA = 1;

  private static final int LAYOUT_CARWASHPROGRAMSVIEWPAYMENTCARWASHPROGRAMITEM = 2;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    // CARWASH_PROGRAMS goes to LAYOUT_DALVOTIA, whose case accepts only the tag
    // "layout/carwash_programs_0".
    layoutIdMap.put(ProgramsLayoutIds.CARWASH_PROGRAMS, LAYOUT_DALVOTIA);
    layoutIdMap.put(ProgramsLayoutIds.CARWASH_PROGRAMS_VIEW_PAYMENT_CAR_WASH_PROGRAM_ITEM, LAYOUT_CARWASHPROGRAMSVIEWPAYMENTCARWASHPROGRAMITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorronex.commons.DataBinderMapperImpl());
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id other than the two put above gives 0, which skips the switch and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException here; a wrong non-null tag throws
      // IllegalArgumentException in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DALVOTIA: {
          if("layout/carwash_programs_0".equals(tag)) {
            return new DalvoTiaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHPROGRAMSVIEWPAYMENTCARWASHPROGRAMITEM: {
          if("layout/carwash_programs_view_payment_car_wash_program_item_0".equals(tag)) {
            return new DalvoTiaViewPaymentCarWashProgramItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_programs_view_payment_car_wash_program_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null; otherwise only the first view's tag is checked, and the
    // method returns null for both layouts.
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
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      // These tag strings are the same ones getDataBinder accepts, so an accepted tag resolves
      // back to the id it was bound under.
      tagToLayoutId.put("layout/carwash_programs_0", ProgramsLayoutIds.CARWASH_PROGRAMS);
      tagToLayoutId.put("layout/carwash_programs_view_payment_car_wash_program_item_0", ProgramsLayoutIds.CARWASH_PROGRAMS_VIEW_PAYMENT_CAR_WASH_PROGRAM_ITEM);
    }
  }

  private static class BrIdLookup {
    /**
     * The capacity of 3 covers ids 0 to 2: "_all", icon and title.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(3);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "icon");
      brIdToName.put(2, "title");
    }
  }
}
