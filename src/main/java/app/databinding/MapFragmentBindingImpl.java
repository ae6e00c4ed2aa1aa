/*
 * Binds the map_fragment layout: a CoordinatorLayout root holding a toolbar container and a
 * ConstraintLayout, with six included layouts and a MapView nested inside. The static tables tell
 * mapBindings how to fill eleven slots. The constructor casts those slots into the parent's fields
 * and registers each included binding as contained. The other methods fan each call out to those
 * six children in turn. mDirtyFlags keeps one bit per child, set in onFieldChange, plus 128 as the
 * full-invalidate bit; executeBindings clears it before running the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.SpinnerToolbarBinding;
import app.map.markers.StationsViewModel;

import com.circlek.business.R;
import com.google.android.gms.maps.MapView;

public class MapFragmentBindingImpl extends MapFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in all: 0 to 2 hold the root and the two containers, 3 to 8 the included
    // bindings, and 9 and 10 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Each call names a container slot, then include tags, target slots and layouts. Here the root
    // in slot 0 gets map_station_preview_panel in slot 8, which the constructor casts to
    // MapCyvaRioPanelBinding.
    sIncludes.setIncludes(0, new String[]{"map_station_preview_panel"}, new int[]{8},
        new int[]{R.layout.map_station_preview_panel});
    sIncludes.setIncludes(1, new String[]{"toolbar_spinner"}, new int[]{3}, new int[]{R.layout.toolbar_spinner});
    // Slot 2, the ConstraintLayout, holds four includes in slots 4 to 7, matched to the tags by
    // position.
    sIncludes.setIncludes(2, new String[]{"map_no_location_info_panel", "map_no_internet_info_panel", "map_my_location_button", "map_update_profile_popup"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.map_no_location_info_panel, R.layout.map_no_internet_info_panel, R.layout.map_my_location_button, R.layout.map_update_profile_popup});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView, 9);
    sViewsWithIds.put(R.id.myLocationButtonGuidline, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout toolbarContainer;

  private long mDirtyFlags = -1L;

  public MapFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 6 matches the local field ids 0 to 5 that onFieldChange handles.
    super(bindingComponent, root, 6, (ConstraintLayout) bindings[2],
        (CoordinatorLayout) bindings[0],
        (SpinnerToolbarBinding) bindings[3],
        (MapView) bindings[9], (MyLocationButtonBinding) bindings[6],
        (Guideline) bindings[10],
        (NoInternetNotificationBinding) bindings[5],
        (NoLocationNotificationBinding) bindings[4],
        (MapCyvaRioPanelBinding) bindings[8],
        (BannerDismissBinding) bindings[7]
    );
    this.constraintLayout.setTag(null);
    this.coordinatorLayout.setTag(null);
    // Each of the six included bindings is registered with this binding as its container.
    setContainedBinding(this.toolbarSpinner);
    this.toolbarContainer = (ConstraintLayout) bindings[1];
    this.toolbarContainer.setTag(null);
    setContainedBinding(this.myLocationButton);
    setContainedBinding(this.noInternetNotification);
    setContainedBinding(this.noLocationNotification);
    setContainedBinding(this.cyvaRioPanel);
    setContainedBinding(this.updateProfilePopup);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 (0x80) sits above the six per-child bits 0x1 to 0x20, so hasPendingBindings reports
      // work even before any child changes.
      mDirtyFlags = 128;
    }
    // Each child is invalidated too, so one call here marks the whole tree for a full rebind.
    toolbarSpinner.invalidateAll();
    noLocationNotification.invalidateAll();
    noInternetNotification.invalidateAll();
    myLocationButton.invalidateAll();
    updateProfilePopup.invalidateAll();
    cyvaRioPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in the same order invalidateAll visits them, and the first one with
    // pending work returns true.
    if (toolbarSpinner.hasPendingBindings()) {
      return true;
    }
    if (noLocationNotification.hasPendingBindings()) {
      return true;
    }
    if (noInternetNotification.hasPendingBindings()) {
      return true;
    }
    if (myLocationButton.hasPendingBindings()) {
      return true;
    }
    if (updateProfilePopup.hasPendingBindings()) {
      return true;
    }
    if (cyvaRioPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 13 is accepted. Any other id returns false and changes nothing.
    if (13 == variableId) {
      setViewModel((StationsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable StationsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the changed child: 0 my-location button, 1 update-profile popup, 2
    // cyvaRio panel, 3 no-location, 4 toolbar spinner, 5 no-internet. Any other id returns false.
    switch (localFieldId) {
      case 0:
        return onMyLocationButtonChange((MyLocationButtonBinding) object, fieldId);
      case 1:
        return onUpdateProfilePopupChange((BannerDismissBinding) object, fieldId);
      case 2:
        return onCyvaRioPanelChange((MapCyvaRioPanelBinding) object, fieldId);
      case 3:
        return onNoLocationNotificationChange((NoLocationNotificationBinding) object, fieldId);
      case 4:
        return onToolbarSpinnerChange((SpinnerToolbarBinding) object, fieldId);
      case 5:
        return onNoInternetNotificationChange((NoInternetNotificationBinding) object, fieldId);
    }
    return false;
  }

  private boolean onMyLocationButtonChange(MyLocationButtonBinding MyLocationButton,
      int localFieldId) {
    // The second argument is the changed property id, and only 0 marks a bit. For example, this
    // child reporting id 0 ORs in 0x1 and returns true, while id 7 returns false and leaves the
    // flags alone.
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onUpdateProfilePopupChange(BannerDismissBinding UpdateProfilePopup,
      int localFieldId) {
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean onCyvaRioPanelChange(MapCyvaRioPanelBinding CyvaRioPanel,
      int localFieldId) {
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  private boolean onNoLocationNotificationChange(
      NoLocationNotificationBinding NoLocationNotification, int localFieldId) {
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    return true;
  }

  private boolean onToolbarSpinnerChange(SpinnerToolbarBinding ToolbarSpinner, int localFieldId) {
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    return true;
  }

  private boolean onNoInternetNotificationChange(
      NoInternetNotificationBinding NoInternetNotification, int localFieldId) {
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before the children run. A change reported during their run
    // therefore sets a fresh bit that survives this pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarSpinner);
    ViewDataBinding.executeBindingsOn(noLocationNotification);
    ViewDataBinding.executeBindingsOn(noInternetNotification);
    ViewDataBinding.executeBindingsOn(myLocationButton);
    ViewDataBinding.executeBindingsOn(updateProfilePopup);
    ViewDataBinding.executeBindingsOn(cyvaRioPanel);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is passed to all six children, so the whole tree shares one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarSpinner.setLifecycleOwner(lifecycleOwner);
    noLocationNotification.setLifecycleOwner(lifecycleOwner);
    noInternetNotification.setLifecycleOwner(lifecycleOwner);
    myLocationButton.setLifecycleOwner(lifecycleOwner);
    updateProfilePopup.setLifecycleOwner(lifecycleOwner);
    cyvaRioPanel.setLifecycleOwner(lifecycleOwner);
  }
}
