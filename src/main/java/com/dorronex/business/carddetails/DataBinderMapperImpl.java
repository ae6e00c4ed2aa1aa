/*
 * Maps the single card-details layout to its binding, using the same lookup-then-tag-check flow as
 * the main mapper. It lists the base-adapter, commons and rescommons mappers as its dependencies.
 */
package com.dorronex.business.carddetails;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carddetailsbinding.CardDetailsFragmentBindingImpl;
import carddetailsres.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This index starts at 1 because a missing key in the SparseIntArray reads as 0, and 0 means
   * "not this module's layout".
   */
  private static final int LAYOUT_CARDDETAILSFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardDetailsFragment, LAYOUT_CARDDETAILSFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorronex.commons.DataBinderMapperImpl());
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only LayoutIds.cardDetailsFragment maps to a positive index; any other id returns null so
    // that another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDDETAILSFRAGMENT: {
          // If the layout matches but the tag differs, the method throws instead of returning
          // null.
          if ("layout/card_details_fragment_0".equals(tag)) {
            return new CardDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_details_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout; a known layout whose first view has no tag throws first.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // A missing or null tag returns 0, which here means the tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 is "_all"; the variable ids 1 and 2 name the icon and title variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "icon");
      sKeys.put(2, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must be the same string that getDataBinder compares against the view's tag.
      sKeys.put("layout/card_details_fragment_0", LayoutIds.cardDetailsFragment);
    }
  }
}
