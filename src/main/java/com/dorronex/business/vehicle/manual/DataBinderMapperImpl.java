/*
 * Maps the single vehicle-id form layout to FormScreenBindingImpl and lists the shared mappers to
 * consult for other layouts. getDataBinder turns the layout id into local index 1 and builds the
 * binding only when the root view carries the exact expected tag. getLayoutId goes the other way,
 * from tag to layout id, and convertBrIdToString names the three binding variable ids. Unknown
 * layouts, tags or ids give null or 0.
 */
package com.dorronex.business.vehicle.manual;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vehicleid.LayoutIds;

import app.binding.form.FormScreenBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds one entry; any other layout id reads as 0, the "not handled here" value.
   */
  private static final SparseIntArray brIdToLayoutId = new SparseIntArray(1);

  static {
    brIdToLayoutId.put(LayoutIds.vehicle_id_fragment, 1);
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
  public String convertBrIdToString(int localId) {
    // For example, 1 gives "icon" and 3 gives null, since only ids 0 to 2 are stored.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = brIdToLayoutId.get(layoutId);
    // Only vehicle_id_fragment gives 1; every other layout id skips the tag checks and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to this layout, so it is rejected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A known layout whose tag is different throws instead of returning null.
          if ("layout/vehicle_id_fragment_0".equals(tag)) {
            return new FormScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_id_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = brIdToLayoutId.get(layoutId);
    // When the layout is known, only the first view's tag is checked, and the result is still
    // null.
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
    // A null tag returns 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdByTag.layoutIdByTag.get(tag);
    // The absent-tag case is checked before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(3);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "icon");
      brIdNames.put(2, "title");
    }
  }

  private static class LayoutIdByTag {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdByTag.put("layout/vehicle_id_fragment_0", LayoutIds.vehicle_id_fragment);
    }
  }
}
