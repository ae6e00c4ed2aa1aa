/*
 * Binds a layout whose root LinearLayout holds an included toolbar and a container, and sets the
 * toolbar's title from a string resource. The pendingFlags bitmask records what must be rebound:
 * invalidateAll sets it, and executeBindings takes it and clears it under the instance lock. Every
 * pass also runs the toolbar's own bindings.
 */
package app.binding.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.AppBarBinding;
import app.shared.IncludeLayouts;

import app.tnc.TncFields;
import app.tnc.TncIds;
import app.tnc.TncStrings;

public class BaseToolbarLayoutBinding extends BaseLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes the toolbar layout, and the toolbar's binding lands in slot 1 of
    // the mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {IncludeLayouts.baseToolbar});
    sViewsWithIds = new SparseIntArray();
    // The container is found by id and stored in slot 2, which is why mapBindings is sized for
    // three slots.
    sViewsWithIds.put(TncIds.container, 2);
  }
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reads as dirty until the constructor's invalidateAll
   * replaces the value with 2.
   */
  private long pendingFlags = -1L;

  public BaseToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BaseToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (AppBarBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 leads to the title write in executeBindings; the toolbar is invalidated as
        // well so its own values rebind.
        pendingFlags = 2L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // clear.
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarChange((AppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChange(AppBarBinding Toolbar, int fieldId) {
    // Only the all-fields id sets bit 0x1, and any other field id returns false. Bit 0x1 on its
    // own does not rewrite the title.
    if (fieldId == TncFields.all) {
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing in one locked step keeps any flags raised during the pass for the
        // next pass.
        dirtyFlags = pendingFlags;
        pendingFlags = 0;
    }
    // Flag 0x2 is set by invalidateAll(): the toolbar title is only bound then
    if ((dirtyFlags & 0x2L) != 0) {
        includedToolbar.setTitle(getRoot().getResources().getString(TncStrings.toolbarTitle));
    }
    // Runs on every pass, whichever bits were set.
    ViewDataBinding.executeBindingsOn(includedToolbar);
  }
}
