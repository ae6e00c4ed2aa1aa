/*
 * Binds one info line: two text views found by id, and the two String variables. setTitle and
 * setDescription each store their value, set bit 0x1 or 0x2, and request a rebind. executeBindings
 * takes and clears the bits under the lock, then writes the views whose bits were set. Inside
 * CarwashStartWashInfoBinding, these rebind requests go through the container, which then runs
 * this binding's executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.CarWashIds;

/**
 * Binding of carwash_start_wash_info_item: one line of the car wash instructions, its label and
 * description, with the variables title (shown in the label) and description.
 */
public class CarwashStartWashInfoItemBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the label and description take slots 1 and 2 of the three that
    // mapBindings is given.
    sViewsWithIds.put(CarWashIds.info_item_label, 1);
    sViewsWithIds.put(CarWashIds.info_item_description, 2);
  }

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView descriptionText;

  @Nullable
  private String mTitle;

  @Nullable
  private String mDescription;

  /**
   * With every bit set, the line counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public CarwashStartWashInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CarwashStartWashInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.label = (TextView) bindings[1];
    this.descriptionText = (TextView) bindings[2];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Calling setTitle and then setDescription leaves the flags at 0x3, the same as invalidateAll,
   * so one pass writes both texts.
   */
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setDescription(@Nullable String description) {
    this.mDescription = description;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x3 marks both the title and the description.
        mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored from here; setTitle and setDescription are the only way values get in.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared together under the lock. A setter that runs during the
      // writes below sets a fresh bit, and the next pass picks it up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only lines given a title or description through their variables are written; the others keep
    // what their users set on the views.
    if ((dirtyFlags & 0x1L) != 0 && mTitle != null) {
        label.setText(mTitle);
    }
    if ((dirtyFlags & 0x2L) != 0 && mDescription != null) {
        descriptionText.setText(mDescription);
    }
  }
}
