/*
 * Declares the view handles and included-binding handles for the map_fragment layout, plus a
 * bindable StationsViewModel. The fields are final and set once by the protected constructor. Six
 * of them are bindings of included layouts rather than plain views, so callers reach the inner
 * views through those bindings. Callers get an instance through inflate, which goes through
 * inflateWithComponent to ViewDataBinding.inflateInternal for R.layout.map_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.SpinnerToolbarBinding;
import app.map.markers.StationsViewModel;

import com.circlek.business.R;
import com.google.android.gms.maps.MapView;

public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SpinnerToolbarBinding toolbarSpinner;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MyLocationButtonBinding myLocationButton;

  @NonNull
  public final Guideline myLocationButtonGuideline;

  @NonNull
  public final NoInternetNotificationBinding noInternetNotification;

  @NonNull
  public final NoLocationNotificationBinding noLocationNotification;

  @NonNull
  public final MapCyvaRioPanelBinding cyvaRioPanel;

  @NonNull
  public final BannerDismissBinding updateProfilePopup;

  @Bindable
  protected StationsViewModel viewModel;

  protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout,
      SpinnerToolbarBinding toolbarSpinner, MapView mapView,
      MyLocationButtonBinding myLocationButton, Guideline myLocationButtonGuideline,
      NoInternetNotificationBinding noInternetNotification,
      NoLocationNotificationBinding noLocationNotification,
      MapCyvaRioPanelBinding cyvaRioPanel,
      BannerDismissBinding updateProfilePopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbarSpinner = toolbarSpinner;
    this.mapView = mapView;
    this.myLocationButton = myLocationButton;
    this.myLocationButtonGuideline = myLocationButtonGuideline;
    this.noInternetNotification = noInternetNotification;
    this.noLocationNotification = noLocationNotification;
    this.cyvaRioPanel = cyvaRioPanel;
    this.updateProfilePopup = updateProfilePopup;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its own hierarchy.
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, null, false, component);
  }
}
