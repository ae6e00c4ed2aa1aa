/*
 * Maps layout resource ids and view tags to data binding classes for the profile screens.
 * getDataBinder translates a layout id through layoutIds into a local index from 1 to 10, checks
 * the root view's tag against the one accepted string for that index and builds the matching
 * binding. Unknown layout ids yield null, which lets a caller fall through to other mappers such
 * as the ones collectDependencies returns. getLayoutId does the reverse lookup from tag to layout
 * id, and convertBrIdToString turns binding variable ids into names. All tables are filled once in
 * static initializers.
 */
package com.dorronex.business.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import profileresources.LayoutIds;

import ui.databinding.FragmentContainerBindingImpl;
import ui.databinding.ImageTextBindingImpl;
import ui.databinding.ProfileListOneLineItemBinding;
import ui.databinding.ProfileListTwoLineItemBinding;
import ui.databinding.ProfileSectionBigFooterBinding;
import ui.databinding.ProfileSectionFooterBinding;
import ui.databinding.RecyclerRefreshBindingImpl;
import ui.databinding.TextButtonListItemBinding;
import ui.databinding.TextViewBindingImpl;
import ui.databinding.ThreeTextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indexes start at 1 and callers test
   * for a value above 0. For example, LayoutIds.profileFragment gives 2, while an id not listed
   * here gives 0 and leads to a null binding.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(LayoutIds.profileActivity, 1);
    layoutIds.put(LayoutIds.profileFragment, 2);
    layoutIds.put(LayoutIds.profileHeaderListItem, 3);
    layoutIds.put(LayoutIds.profileHistoryTransactionItem, 4);
    layoutIds.put(LayoutIds.profileListHeaderItem, 5);
    layoutIds.put(LayoutIds.profileListOneLineItem, 6);
    layoutIds.put(LayoutIds.profileListTwoLineItem, 7);
    layoutIds.put(LayoutIds.profileSectionBigFooter, 8);
    layoutIds.put(LayoutIds.profileSectionFooter, 9);
    layoutIds.put(LayoutIds.textButtonListItem, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of seven mappers on every call, one for each library whose layouts may be
    // bound alongside this one; the capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorronex.business.company.DataBinderMapperImpl());
    result.add(new com.dorronex.business.developeroptions.DataBinderMapperImpl());
    result.add(new com.dorronex.business.licenses.DataBinderMapperImpl());
    result.add(new com.dorronex.business.termsconditions.DataBinderMapperImpl());
    result.add(new com.dorronex.commons.DataBinderMapperImpl());
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id missing from layoutIds gives 0, skips the whole block and falls to the final
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the inflated layout variant, so an untagged view fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0"; any other tag, including a non-String tag
      // object, fails the equals test and throws IllegalArgumentException naming the layout and
      // the received tag.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/profile_activity_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new RecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/profile_header_list_item_0".equals(tag)) {
            return new TextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_header_list_item is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/profile_history_transaction_item_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_history_transaction_item is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/profile_list_header_item_0".equals(tag)) {
            return new ThreeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_list_header_item is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/profile_list_one_line_item_0".equals(tag)) {
            return new ProfileListOneLineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_list_one_line_item is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/profile_list_two_line_item_0".equals(tag)) {
            return new ProfileListTwoLineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_list_two_line_item is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/profile_section_big_footer_0".equals(tag)) {
            return new ProfileSectionBigFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section_big_footer is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/profile_section_footer_0".equals(tag)) {
            return new ProfileSectionFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section_footer is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/text_button_list_item_0".equals(tag)) {
            return new TextButtonListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_button_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the ten registered above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so it cannot throw an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no layout here maps to a multi-view binding, so
      // even a known id with a tagged view ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gives, so 0 always means "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ProfileLayoutIdLookup.layoutIdsByTag.get(tag);
    // For example, "layout/profile_fragment_0" unboxes to LayoutIds.profileFragment, and an
    // unlisted tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3; for example, 3 gives "title" and 4
    // gives null.
    String tmpVal = ProfileBrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class, so the map is built on first use of getLayoutId rather than when the
   * outer class loads.
   */
  private static class ProfileLayoutIdLookup {
    /**
     * Each tag here must match a case string in getDataBinder and each value a key in layoutIds.
     * Adding a layout needs all three entries, or one lookup direction will miss it.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(10);

    static {
      layoutIdsByTag.put("layout/profile_activity_0", LayoutIds.profileActivity);
      layoutIdsByTag.put("layout/profile_fragment_0", LayoutIds.profileFragment);
      layoutIdsByTag.put("layout/profile_header_list_item_0", LayoutIds.profileHeaderListItem);
      layoutIdsByTag.put("layout/profile_history_transaction_item_0", LayoutIds.profileHistoryTransactionItem);
      layoutIdsByTag.put("layout/profile_list_header_item_0", LayoutIds.profileListHeaderItem);
      layoutIdsByTag.put("layout/profile_list_one_line_item_0", LayoutIds.profileListOneLineItem);
      layoutIdsByTag.put("layout/profile_list_two_line_item_0", LayoutIds.profileListTwoLineItem);
      layoutIdsByTag.put("layout/profile_section_big_footer_0", LayoutIds.profileSectionBigFooter);
      layoutIdsByTag.put("layout/profile_section_footer_0", LayoutIds.profileSectionFooter);
      layoutIdsByTag.put("layout/text_button_list_item_0", LayoutIds.textButtonListItem);
    }
  }

  private static class ProfileBrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", the entry every binding-name table in this module set starts with.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "icon");
      brIdNames.put(2, "license");
      brIdNames.put(3, "title");
    }
  }
}
