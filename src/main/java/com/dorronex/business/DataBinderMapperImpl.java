/*
 * Maps this module's Android layout resource ids to data-binding classes, and binding variable ids
 * to their names. getDataBinder turns a resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root view carries the tag
 * "layout/<layout name>_0" and constructs the matching binding for that view. getLayoutId does the
 * reverse, from a tag string to a resource id, and convertBrIdToString turns a numeric variable id
 * into its name. collectDependencies lists the mappers of the other modules, which handle layouts
 * that this mapper does not know.
 */
package com.dorronex.business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;

import app.databinding.ComposeOnlyBindingImpl;
import app.databinding.MapFragmentBindingImpl;
import app.databinding.MyLocationButtonBindingImpl;
import app.databinding.NoInternetNotificationBindingImpl;
import app.databinding.NoLocationNotificationBindingImpl;
import app.databinding.MapCyvaRioPanelBindingImpl;
import app.databinding.MapCyvaRioHeaderBindingImpl;
import app.databinding.BannerDismissBindingImpl;
import app.databinding.FeatureIconBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.ExpandableItemBindingImpl;
import app.databinding.ItemBindingImpl;
import app.databinding.KeyValueBindingImpl;
import app.databinding.WelcomeActivityBindingImpl;
import app.databinding.MainScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * reads 0 as "not a layout of this module", so no layout may be given index 0.
   */
  private static final int LAYOUT_MAINACTIVITY = 1;

  private static final int LAYOUT_MAPFRAGMENT = 2;

  private static final int LAYOUT_MAPMYLOCATIONBUTTON = 3;

  private static final int LAYOUT_MAPNOINTERNETINFOPANEL = 4;

  private static final int LAYOUT_MAPNOLOCATIONINFOPANEL = 5;

  private static final int LAYOUT_MAPSTATIONPREVIEWPANEL = 6;

  private static final int LAYOUT_MAPSTATIONPREVIEWPANELHEADER = 7;

  private static final int LAYOUT_MAPUPDATEPROFILEPOPUP = 8;

  private static final int LAYOUT_STATIONPREVIEWHEADERLISTFEATUREITEM = 9;

  private static final int LAYOUT_STATIONPREVIEWHEADERLISTITEM = 10;

  private static final int LAYOUT_STATIONPREVIEWLISTITEM = 11;

  private static final int LAYOUT_STATIONPREVIEWNOPAYLISTITEM = 12;

  private static final int LAYOUT_STATIONPREVIEWOPENINGHOURSLISTITEM = 13;

  private static final int LAYOUT_STATIONPREVIEWPAYLISTITEM = 14;

  private static final int LAYOUT_WELCOMEACTIVITY = 15;

  /**
   * Keyed by R.layout resource id, with the local index as the value; the capacity of 15 matches
   * the fifteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout means a new index constant, an entry here, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup; if one of these is missing, the layout returns null or gets
    // the wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_my_location_button, LAYOUT_MAPMYLOCATIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_no_internet_info_panel, LAYOUT_MAPNOINTERNETINFOPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_no_location_info_panel, LAYOUT_MAPNOLOCATIONINFOPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_station_preview_panel, LAYOUT_MAPSTATIONPREVIEWPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_station_preview_panel_header, LAYOUT_MAPSTATIONPREVIEWPANELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_update_profile_popup, LAYOUT_MAPUPDATEPROFILEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_preview_header_list_feature_item, LAYOUT_STATIONPREVIEWHEADERLISTFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_preview_header_list_item, LAYOUT_STATIONPREVIEWHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_preview_list_item, LAYOUT_STATIONPREVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_preview_no_pay_list_item, LAYOUT_STATIONPREVIEWNOPAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_preview_opening_hours_list_item, LAYOUT_STATIONPREVIEWOPENINGHOURSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_preview_pay_list_item, LAYOUT_STATIONPREVIEWPAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_activity, LAYOUT_WELCOMEACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 20 equals the number of mappers added below, so the list never
    // grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorronex.business.carddetails.DataBinderMapperImpl());
    result.add(new com.dorronex.business.carwash.DataBinderMapperImpl());
    result.add(new com.dorronex.business.carwash.programs.DataBinderMapperImpl());
    result.add(new com.dorronex.business.carwash.purchase.DataBinderMapperImpl());
    result.add(new com.dorronex.business.company.DataBinderMapperImpl());
    result.add(new com.dorronex.business.developeroptions.DataBinderMapperImpl());
    result.add(new com.dorronex.business.enrollment.DataBinderMapperImpl());
    result.add(new com.dorronex.business.fuel.DataBinderMapperImpl());
    result.add(new com.dorronex.business.login.DataBinderMapperImpl());
    result.add(new com.dorronex.business.odometer.DataBinderMapperImpl());
    result.add(new com.dorronex.business.payment.DataBinderMapperImpl());
    result.add(new com.dorronex.business.profile.DataBinderMapperImpl());
    result.add(new com.dorronex.business.rxusecases.DataBinderMapperImpl());
    result.add(new com.dorronex.business.signup.DataBinderMapperImpl());
    result.add(new com.dorronex.business.termsconditions.DataBinderMapperImpl());
    result.add(new com.dorronex.business.vehicle.manual.DataBinderMapperImpl());
    result.add(new com.dorronex.business.version.DataBinderMapperImpl());
    result.add(new com.dorronex.commons.DataBinderMapperImpl());
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.map_fragment gives 2 and goes to the map_fragment case, while an id
    // from another module gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what tells the layout file apart from a wrong view, so a known
      // layout whose view has no tag is treated as an error rather than skipped.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITY: {
          // The literal is the receiver of equals, so a tag that is not an equal String, such as
          // an Integer, never matches and reaches the throw below instead of failing on a cast.
          if ("layout/main_activity_0".equals(tag)) {
            return new MainScreenBindingImpl(component, view);
          }
          // The layout id belongs to this module but the view's tag names some other layout, so
          // this throws rather than returning null, which would let another mapper try.
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFRAGMENT: {
          if ("layout/map_fragment_0".equals(tag)) {
            return new MapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMYLOCATIONBUTTON: {
          if ("layout/map_my_location_button_0".equals(tag)) {
            return new MyLocationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_my_location_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPNOINTERNETINFOPANEL: {
          if ("layout/map_no_internet_info_panel_0".equals(tag)) {
            return new NoInternetNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_no_internet_info_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPNOLOCATIONINFOPANEL: {
          if ("layout/map_no_location_info_panel_0".equals(tag)) {
            return new NoLocationNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_no_location_info_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSTATIONPREVIEWPANEL: {
          if ("layout/map_station_preview_panel_0".equals(tag)) {
            return new MapCyvaRioPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_station_preview_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSTATIONPREVIEWPANELHEADER: {
          if ("layout/map_station_preview_panel_header_0".equals(tag)) {
            return new MapCyvaRioHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_station_preview_panel_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPUPDATEPROFILEPOPUP: {
          if ("layout/map_update_profile_popup_0".equals(tag)) {
            return new BannerDismissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_update_profile_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONPREVIEWHEADERLISTFEATUREITEM: {
          if ("layout/station_preview_header_list_feature_item_0".equals(tag)) {
            return new FeatureIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_preview_header_list_feature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONPREVIEWHEADERLISTITEM: {
          if ("layout/station_preview_header_list_item_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_preview_header_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONPREVIEWLISTITEM: {
          if ("layout/station_preview_list_item_0".equals(tag)) {
            return new ExpandableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_preview_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONPREVIEWNOPAYLISTITEM: {
          if ("layout/station_preview_no_pay_list_item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_preview_no_pay_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONPREVIEWOPENINGHOURSLISTITEM: {
          if ("layout/station_preview_opening_hours_list_item_0".equals(tag)) {
            return new KeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_preview_opening_hours_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONPREVIEWPAYLISTITEM: {
          if ("layout/station_preview_pay_list_item_0".equals(tag)) {
            return new ComposeOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_preview_pay_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEACTIVITY: {
          if ("layout/welcome_activity_0".equals(tag)) {
            return new WelcomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper does not own the layout id; the caller can then ask the mappers from
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several views, so every layout ends in null. The only
    // effect is the exception for a known layout whose first view has no tag.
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
    // For example, "layout/map_fragment_0" gives R.layout.map_fragment. An unknown tag gets null
    // from the HashMap, and that null is returned as 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id, such as 14 or -1,
    // yields null; 2 yields "controller".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A static nested class runs its initialiser only when it is first accessed, so this table is
   * filled on the first convertBrIdToString call and not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Index 0, "_all", is the entry for every variable at once; the other names follow in
      // alphabetical order with consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomSheetBehaviorData");
      sKeys.put(2, "controller");
      sKeys.put(3, "description");
      sKeys.put(4, "icon");
      sKeys.put(5, "interactor");
      sKeys.put(6, "license");
      sKeys.put(7, "number");
      sKeys.put(8, "retryClickListener");
      sKeys.put(9, "scrollToTop");
      sKeys.put(10, "state");
      sKeys.put(11, "title");
      sKeys.put(12, "viewData");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * The keys must be exactly the tag strings checked in getDataBinder. Each tag maps back to the
   * resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so getLayoutId and getDataBinder
   * agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
      sKeys.put("layout/map_my_location_button_0", R.layout.map_my_location_button);
      sKeys.put("layout/map_no_internet_info_panel_0", R.layout.map_no_internet_info_panel);
      sKeys.put("layout/map_no_location_info_panel_0", R.layout.map_no_location_info_panel);
      sKeys.put("layout/map_station_preview_panel_0", R.layout.map_station_preview_panel);
      sKeys.put("layout/map_station_preview_panel_header_0", R.layout.map_station_preview_panel_header);
      sKeys.put("layout/map_update_profile_popup_0", R.layout.map_update_profile_popup);
      sKeys.put("layout/station_preview_header_list_feature_item_0", R.layout.station_preview_header_list_feature_item);
      sKeys.put("layout/station_preview_header_list_item_0", R.layout.station_preview_header_list_item);
      sKeys.put("layout/station_preview_list_item_0", R.layout.station_preview_list_item);
      sKeys.put("layout/station_preview_no_pay_list_item_0", R.layout.station_preview_no_pay_list_item);
      sKeys.put("layout/station_preview_opening_hours_list_item_0", R.layout.station_preview_opening_hours_list_item);
      sKeys.put("layout/station_preview_pay_list_item_0", R.layout.station_preview_pay_list_item);
      sKeys.put("layout/welcome_activity_0", R.layout.welcome_activity);
    }
  }
}
