package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circlek.business.R;

/**
 * Maps the map screen's (with the station sheet's rows) and the welcome screen's layouts to their bindings (the mapper that the
 * data-binding compiler would generate for app.databinding).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.map_fragment) return new MapFragmentBindingImpl(component, view);
    if (layoutId == R.layout.map_station_preview_panel) return new MapCyvaRioPanelBindingImpl(component, view);
    if (layoutId == R.layout.map_station_preview_panel_header) return new MapCyvaRioHeaderBindingImpl(component, view);
    if (layoutId == R.layout.map_no_location_info_panel) return new NoLocationNotificationBindingImpl(component, view);
    if (layoutId == R.layout.map_no_internet_info_panel) return new NoInternetNotificationBindingImpl(component, view);
    if (layoutId == R.layout.map_my_location_button) return new MyLocationButtonBindingImpl(component, view);
    if (layoutId == R.layout.map_update_profile_popup) return new BannerDismissBindingImpl(component, view);
    if (layoutId == R.layout.station_preview_header_list_item) return new TitleBindingImpl(component, view);
    if (layoutId == R.layout.station_preview_list_item) return new ExpandableItemBindingImpl(component, view);
    if (layoutId == R.layout.station_preview_no_pay_list_item) return new ItemBindingImpl(component, view);
    if (layoutId == R.layout.station_preview_opening_hours_list_item) return new KeyValueBindingImpl(component, view);
    if (layoutId == R.layout.station_preview_pay_list_item) return new ComposeOnlyBindingImpl(component, view);
    if (layoutId == R.layout.welcome_activity && "layout/welcome_activity_0".equals(view.getTag())) {
      return new WelcomeActivityBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/station_preview_header_list_item_0".equals(tag)) return R.layout.station_preview_header_list_item;
    if ("layout/station_preview_list_item_0".equals(tag)) return R.layout.station_preview_list_item;
    if ("layout/station_preview_no_pay_list_item_0".equals(tag)) return R.layout.station_preview_no_pay_list_item;
    if ("layout/station_preview_opening_hours_list_item_0".equals(tag)) return R.layout.station_preview_opening_hours_list_item;
    if ("layout/station_preview_pay_list_item_0".equals(tag)) return R.layout.station_preview_pay_list_item;
    return "layout/welcome_activity_0".equals(tag) ? R.layout.welcome_activity : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
