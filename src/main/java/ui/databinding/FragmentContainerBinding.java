/*
 * Base binding for the fragment-container layout, exposing its FragmentContainerView and the
 * included toolbar's own binding. The static inflate methods build an instance from the layout
 * resource without a parent view. A concrete subclass supplies both views through the protected
 * constructor.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.common.ToolbarBinding;
import res.LayoutIds;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The toolbar is passed as a ToolbarBinding rather than a view, so callers reach toolbar views
   * through that nested binding.
   */
  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the process-wide default DataBindingComponent, so any adapters registered
    // there apply to this layout.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContainerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false. The caller must add the returned root
    // to a hierarchy, and the root's layout params are not resolved against a parent during
    // inflation.
    return inflateInternal(inflater, LayoutIds.FRAGMENT_CONTAINER, null, false, component);
  }

  @NonNull
  public final ToolbarBinding toolbar;
}
