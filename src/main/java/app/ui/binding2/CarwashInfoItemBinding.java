/*
 * Binds the single wash bay layout, which has no variables, by mapping its icon, title and
 * subtitle views into fields once at construction.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resource.CarWashIds;

/** Binding of carwash_start_wash_washbay_single: the one wash bay of a car wash, free or taken. */
public class CarwashInfoItemBinding extends NoVariablesBinding {

  /**
   * Maps each view id to its slot in the bindings array: slot 0 is the root, so the three views
   * take slots 1 to 3 and mapBindings is told 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CarWashIds.wash_point_icon, 1);
    sViewsWithIds.put(CarWashIds.wash_point_title, 2);
    sViewsWithIds.put(CarWashIds.wash_point_subtitle, 3);
  }

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public CarwashInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CarwashInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.icon = (ImageView) bindings[1];
    this.title = (TextView) bindings[2];
    this.subtitle = (TextView) bindings[3];
    // Clears the root's layout tag after mapping, before setRootTag stores this binding on the
    // root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
