/*
 * Binds a layout whose only view with an id is the RecyclerView wash_point_list, in slot 1 of 2.
 * There are no variables, so the dirty tracking comes from NoVariablesBinding. The list's layout
 * manager, adapter and items are set by whoever holds washPointList.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resource.CarWashIds;

/** Binding of carwash_start_wash_washbay_multi: the list of a car wash's wash bays to pick from. */
public class DalvoTiaFragmentImpl extends NoVariablesBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CarWashIds.wash_point_list, 1);
  }

  @NonNull
  public final RecyclerView washPointList;

  public DalvoTiaFragmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DalvoTiaFragmentImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.washPointList = (RecyclerView) bindings[1];
    // The layout tag read by mapBindings is cleared, then this binding is attached to the root.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
