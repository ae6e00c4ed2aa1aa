/*
 * Maps this module's two data-binding layouts to their binding classes and lists other modules'
 * mappers to consult. getDataBinder turns a layout id into a local index, checks the root view's
 * tag and builds BaseToolbarLayoutBinding or ListScreenBindingImpl. getLayoutId maps a tag string
 * back to a layout id, and convertBrIdToString names binding variable ids. Layouts missing from
 * these tables give null or 0 here, which leaves them to the mappers from collectDependencies.
 */
package com.dorronex.business.termsconditions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tnc.LayoutIds;

import app.binding.base.BaseToolbarLayoutBinding;
import app.binding.base.ListScreenBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so local indices start at 1 and 0 means this
   * mapper does not handle the layout.
   */
  private static final SparseIntArray brIdToLayoutId = new SparseIntArray(2);

  static {
    brIdToLayoutId.put(LayoutIds.terms_conditions_activity, 1);
    brIdToLayoutId.put(LayoutIds.terms_conditions_fragment, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorronex.business.licenses.DataBinderMapperImpl());
    result.add(new com.dorronex.business.rxusecases.DataBinderMapperImpl());
    result.add(new com.dorronex.commons.DataBinderMapperImpl());
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry give null; for example 2 gives "license" and 7 gives null.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = brIdToLayoutId.get(layoutId);
    // For example, terms_conditions_fragment maps to 2 and picks ListScreenBindingImpl, while an
    // unknown layout id maps to 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be checked, so the view is rejected instead of
      // bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag string is accepted; any other tag for a known layout throws instead
          // of returning null.
          if ("layout/terms_conditions_activity_0".equals(tag)) {
            return new BaseToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_conditions_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/terms_conditions_fragment_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_conditions_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = brIdToLayoutId.get(layoutId);
    // For a known layout only the first view's tag is checked, and the method still returns null
    // because it builds no binding from several roots.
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
    // A null tag gives 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdByTag.layoutIdByTag.get(tag);
    // A missing tag gives a null Integer, so it is checked before unboxing and becomes 0 instead
    // of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "icon");
      brIdNames.put(2, "license");
      brIdNames.put(3, "title");
    }
  }

  private static class LayoutIdByTag {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdByTag.put("layout/terms_conditions_activity_0", LayoutIds.terms_conditions_activity);
      layoutIdByTag.put("layout/terms_conditions_fragment_0", LayoutIds.terms_conditions_fragment);
    }
  }
}
