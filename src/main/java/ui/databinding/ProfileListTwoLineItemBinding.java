/*
 * Binds the two-line profile row. The views with the value id and the hint id are found in the
 * inflated root and handed to EditableValueBinding as valueView and hintView. This binding has no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do no binding
 * work. The dirty flag only records whether a requested rebind has run yet.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import res.ViewIds;

/**
 * Binding of profile_list_two_line_item: a value over the hint naming it.
 */
public class ProfileListTwoLineItemBinding extends EditableValueBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // VALUE_VIEW lands at index 1 and HINT_VIEW at index 2, matching the casts in the private
    // constructor; swapping the numbers would swap the two fields.
    viewIds.put(ViewIds.VALUE_VIEW, 1);
    viewIds.put(ViewIds.HINT_VIEW, 2);
  }

  private long dirtyFlags = -1L;

  public ProfileListTwoLineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private ProfileListTwoLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
