/*
 * Resolves one data-binding layout by its id and root tag, and returns null or 0 for any other id
 * or tag. The layout is identified by the same tag text in both lookups, and a fixed table turns
 * binding variable ids back into names.
 */
package com.dorronex.business.version;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.layouts.ContentLayoutBindingImpl;
import app.resources.LayoutResources;

/**
 * Maps the blocked-version screen's content layout to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == LayoutResources.contentLayout) {
      final Object tag = view.getTag();
      // A view without a tag was not inflated from a data-binding layout, so no binding can be
      // built for it.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/content_layout_0".equals(tag)) {
        return new ContentLayoutBindingImpl(component, view);
      }
      // A wrong tag at a known layout id throws here instead of returning null.
      throw new IllegalArgumentException("The tag for content_layout is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not mapped here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/content_layout_0".equals(tag) ? LayoutResources.contentLayout : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the table, so 13 gives "viewModel" and 5 gives
    // null.
    return BrIdNames.names.get(localId);
  }

  private static class BrIdNames {
    static final SparseArray<String> names = new SparseArray<String>(2);

    static {
      names.put(0, "_all");
      names.put(13, "viewModel");
    }
  }
}
