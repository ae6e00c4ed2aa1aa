/*
 * Maps the view with id wash_point_number to slot 1 of 2 and keeps it as pointNumber. The row
 * subclasses pass only the component and root to the protected constructor. Each row layout
 * therefore needs a TextView with that id, and the number's text is set by the binding's users.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resource.CarWashIds;

/** The three wash bay rows' bindings (free, picked, taken): each binds the bay's number. */
public class WashPointBinding extends NoVariablesBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CarWashIds.wash_point_number, 1);
  }

  @NonNull
  public final TextView pointNumber;

  protected WashPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private WashPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.pointNumber = (TextView) bindings[1];
    root.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and asks for a first pass, which only clears it.
    invalidateAll();
  }
}
