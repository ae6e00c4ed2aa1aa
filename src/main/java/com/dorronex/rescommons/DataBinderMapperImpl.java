/*
 * Maps four Android data-binding layouts of the shared resource module to their binding classes. A
 * static table turns each layout resource id into a local index from 1 to 4. getDataBinder uses
 * that index to pick the binding class, after checking the root view's tag against the tag string
 * for that layout. getLayoutId does the reverse lookup from tag string to layout id, and
 * convertBrIdToString turns binding-variable ids 0 to 2 into names. collectDependencies returns
 * the base adapters mapper as the only dependency.
 */
package com.dorronex.rescommons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorronex.rescommons.shared.R;

import app.common.AppBarBindingImpl;
import app.common.SpinnerToolbarBindingImpl;
import app.common.TextBindingImpl;
import app.common.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id; the values are the case labels that getDataBinder switches on.
   */
  private static final SparseIntArray viewTypeIds = new SparseIntArray(4);

  static {
    viewTypeIds.put(com.dorronex.rescommons.shared.R.layout.base_toolbar, 1);
    viewTypeIds.put(com.dorronex.rescommons.shared.R.layout.header_list_item, 2);
    viewTypeIds.put(com.dorronex.rescommons.shared.R.layout.toolbar, 3);
    viewTypeIds.put(com.dorronex.rescommons.shared.R.layout.toolbar_spinner, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = viewTypeIds.get(layoutId);
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout is not one of these four.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact _0 tag is accepted: a base_toolbar root tagged layout/base_toolbar_0
          // yields AppBarBindingImpl, and any other tag throws.
          if("layout/base_toolbar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/header_list_item_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_list_item is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/toolbar_spinner_0".equals(tag)) {
            return new SpinnerToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_spinner is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root variant only checks the first view's tag and then returns null, even for
    // known layout ids.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypeIds.get(layoutId);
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
    // An unknown tag maps to 0, the same no-match value that viewTypeIds uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 return null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder, this table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "icon");
      sKeys.put(2, "title");
    }
  }

  /**
   * Its keys must match the tag strings tested in getDataBinder exactly, or getLayoutId returns 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/base_toolbar_0", com.dorronex.rescommons.shared.R.layout.base_toolbar);
      sKeys.put("layout/header_list_item_0", com.dorronex.rescommons.shared.R.layout.header_list_item);
      sKeys.put("layout/toolbar_0", com.dorronex.rescommons.shared.R.layout.toolbar);
      sKeys.put("layout/toolbar_spinner_0", com.dorronex.rescommons.shared.R.layout.toolbar_spinner);
    }
  }
}
