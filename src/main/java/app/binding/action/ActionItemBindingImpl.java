/*
 * Concrete binding for the action row. The constructor maps the inflated views, wraps itself as
 * the button's click listener and marks everything dirty, so the first executeBindings attaches
 * that listener. Setting the item only flips a dirty bit and requests a rebind. The item is read
 * lazily in onItemClick, which calls perform() on it when it is non-null. Dirty bits: 0x1 means
 * the item changed, 0x2 means full invalidation.
 */
package app.binding.action;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res.ActionItemIds;
import app.res.ActionItemVariables;
import confirmation.ConfirmationActions;
import ui.click.ClickDelegate;

public class ActionItemBindingImpl extends ActionItemBinding implements ClickDelegate.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the title and subtitle view ids to slots 3 and 2 of the bindings array; the root (slot 0)
   * and the button (slot 1) are found through the layout's binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ActionItemIds.subtitleId, 2);
    sViewsWithIds.put(ActionItemIds.titleId, 3);
  }

  private final View.OnClickListener mCallback1;

  /**
   * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x2; the
   * methods below read and write it under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[1], (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);

    // Clears the binding tags that mapBindings used to locate these two views.
    this.button.setTag(null);
    this.container.setTag(null);

    setRootTag(root);
    mCallback1 = new ClickDelegate(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (ActionItemVariables.item == variableId) {
      setItem((ConfirmationActions) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ConfirmationActions Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ActionItemVariables.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceView, View sender) {
    final ConfirmationActions item = this.item;
    boolean isResolved = (item != null);

    if (isResolved) {
      item.perform();
    }
  }

  /**
   * Snapshots and clears the dirty bits under the lock, then attaches the click listener only on
   * full invalidation (0x2). An item change alone leaves 0x1, and 0x1 & 0x2 == 0, so no view is
   * touched.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setOnClickListener(this.mCallback1);
    }
  }
}
