/*
 * Binds a layout whose root includes four copies of one item layout, held as firstItem to
 * fourthItem. The included bindings are built by mapBindings from sIncludes and passed to the
 * superclass in slot order, so slot 1 becomes firstItem. This binding has no variables of its own.
 * Its single dirty bit only records that the items need a pass, and invalidation, lifecycle owner
 * and execution are all passed down to the four items.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resource.CarWashItemLayouts;

/** Binding of carwash_start_wash_info: a layout with four included info lines. */
public class CarwashStartWashInfoBinding extends CarwashHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Five slots: slot 0 is the root and slots 1 to 4 are the includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    int item = CarWashItemLayouts.carwash_start_wash_info_item;
    // The includes hang under the view in slot 0, at indexes 1 to 4, all with the same item
    // layout.
    sIncludes.setIncludes(0,
            new String[] {"carwash_start_wash_info_item", "carwash_start_wash_info_item",
                "carwash_start_wash_info_item", "carwash_start_wash_info_item"},
            new int[] {1, 2, 3, 4},
            new int[] {item, item, item, item});
  }

  /**
   * With every bit set, a pending binding is reported before the first pass.
   */
  private long mDirtyFlags = -1L;

  public CarwashStartWashInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private CarwashStartWashInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which matches onFieldChange returning false. Each included binding
    // must be a CarwashStartWashInfoItemBinding, or the cast throws.
    super(bindingComponent, root, 0
      , (CarwashStartWashInfoItemBinding) bindings[1]
      , (CarwashStartWashInfoItemBinding) bindings[2]
      , (CarwashStartWashInfoItemBinding) bindings[3]
      , (CarwashStartWashInfoItemBinding) bindings[4]
      );
    root.setTag(null);
    // After this registration, an item's requestRebind is forwarded here, and executeBindings
    // below runs the item.
    setContainedBinding(this.firstItem);
    setContainedBinding(this.secondItem);
    setContainedBinding(this.thirdItem);
    setContainedBinding(this.fourthItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The items are invalidated before requestRebind, so one pass writes all four.
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    fourthItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Any one item with pending bindings makes the whole layout pending.
    return firstItem.hasPendingBindings() || secondItem.hasPendingBindings()
        || thirdItem.hasPendingBindings() || fourthItem.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
    thirdItem.setLifecycleOwner(lifecycleOwner);
    fourthItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared first. Then executeBindingsOn runs each item's own executeBindings,
      // which writes only the texts whose bits are set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
    executeBindingsOn(thirdItem);
    executeBindingsOn(fourthItem);
  }
}
