/*
 * Binds the start-wash layout, which includes three child layouts and two id views, and drives the
 * children's rebinding from its own dirty flag. The constructor maps all six slots, hands the
 * views and child bindings to the base class, and attaches the children. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to the three
 * children after handling the parent.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resource.CarWashIds;
import app.resource.CarWashItemLayouts;

/**
 * Binding of carwash_start_wash: the instructions (header), the one wash bay or the list of wash
 * bays to pick from, a status line and the start button.
 */
public class CarwashStartWashBinding2 extends CarwashWashFinishedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which receives the three includes in slots 1 to 3; the id views take
    // slots 4 and 5, so six slots in all, matching the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
            new String[] {"carwash_start_wash_info", "carwash_start_wash_washbay_single",
                "carwash_start_wash_washbay_multi"},
            new int[] {1, 2, 3},
            new int[] {CarWashItemLayouts.CARWASH_START_WASH_INFO,
                CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_SINGLE,
                CarWashItemLayouts.CARWASH_START_WASH_WASHBAY_MULTI});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CarWashIds.start_wash_status_text, 4);
    sViewsWithIds.put(CarWashIds.start_wash_action_button, 5);
  }

  private long mDirtyFlags = -1L;

  public CarwashStartWashBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CarwashStartWashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatButton) bindings[5]
      , (CarwashHeaderItemBinding) bindings[1]
      , (DalvoTiaFragmentImpl) bindings[3]
      , (CarwashInfoItemBinding) bindings[2]
      , (AppCompatTextView) bindings[4]
      );
    root.setTag(null);
    // Registers each child as contained, so a rebind that the child requests goes through this
    // parent.
    setContainedBinding(this.headerItem);
    setContainedBinding(this.infoItem);
    setContainedBinding(this.footerItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single dirty bit; the -1 start value also counts as dirty until the first
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    headerItem.invalidateAll();
    infoItem.invalidateAll();
    footerItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked after the parent's flag, so a clean parent still reports work left in
    // any child.
    return headerItem.hasPendingBindings() || infoItem.hasPendingBindings()
        || footerItem.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerItem.setLifecycleOwner(lifecycleOwner);
    infoItem.setLifecycleOwner(lifecycleOwner);
    footerItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the lock, then runs each child's pending bindings in turn; the layout
    // has no expressions of its own to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerItem);
    executeBindingsOn(infoItem);
    executeBindingsOn(footerItem);
  }
}
