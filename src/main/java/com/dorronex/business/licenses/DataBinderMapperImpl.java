/*
 * Returns the generated binding for the licence row layout to the data-binding runtime.
 * getDataBinder checks the layout id and the root view's tag. getLayoutId maps that tag back to
 * the layout id, and convertBrIdToString names the binding variables by id. Every other layout
 * gets null or 0 here, and collectDependencies adds the base adapters mapper.
 */
package com.dorronex.business.licenses;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import licenses.R;
import licenses.databinding.LicenseItemBindingImpl;

/**
 * Maps the licence row layout to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A view with no tag throws RuntimeException, and a view with any tag other than
    // layout/license_item_0 throws IllegalArgumentException, so neither case quietly returns null.
    if (layoutId == R.layout.license_item) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/license_item_0".equals(tag)) {
        return new LicenseItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for license_item is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any tag other than layout/license_item_0 gives 0, meaning this mapper does not know it.
    return "layout/license_item_0".equals(tag) ? R.layout.license_item : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.names.get(localId);
  }

  /**
   * Id 0 names _all and id 6 names the license variable; any id not put here gives null from
   * convertBrIdToString.
   */
  private static class BrIdNames {
    static final SparseArray<String> names = new SparseArray<String>(2);

    static {
      names.put(0, "_all");
      names.put(6, "license");
    }
  }
}
