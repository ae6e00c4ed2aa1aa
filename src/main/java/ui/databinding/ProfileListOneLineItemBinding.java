/*
 * Binds the one-line profile row, which has an icon view and a label view. The public constructor
 * finds both views by id and hands them to ImageTextItemBinding. It then tags the root with this
 * binding and queues a first rebind. That rebind, like every later one, evaluates nothing and only
 * clears the dirty flag, so the icon and label have to be set on the views themselves.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import res.ViewIds;

/**
 * Binding of profile_list_one_line_item: a label with an icon beside it (a company row).
 */
public class ProfileListOneLineItemBinding extends ImageTextItemBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // These are indexes 1 and 2 into the array that mapBindings fills, which is why mapBindings is
    // asked for 3 slots and the private constructor casts exactly those entries.
    viewIds.put(ViewIds.ICON_VIEW, 1);
    viewIds.put(ViewIds.LABEL_VIEW, 2);
  }

  private long dirtyFlags = -1L;

  public ProfileListOneLineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private ProfileListOneLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every read and write of dirtyFlags takes this binding's monitor, so invalidateAll,
        // hasPendingBindings and executeBindings see one value whatever thread calls them.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
