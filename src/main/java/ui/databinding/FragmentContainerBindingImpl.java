/*
 * Concrete binding for the fragment-container layout. Two static tables tell mapBindings where
 * each view lands in a three-slot array: root at slot 0, included toolbar binding at slot 1,
 * fragment container at slot 2. The constructor casts those slots into the base fields. The
 * toolbar binding is the one observed local field, and invalidation, pending checks, lifecycle
 * owner and binding passes are all forwarded to it so it stays in step with this outer binding.
 * dirtyFlags holds two bits and is only touched inside synchronized blocks.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.common.ToolbarBinding;
import res.BindingIds;
import res.ViewIds;
import app.shared.IncludeLayouts;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // The include sits inside the view in slot 0 and its binding goes to slot 1. The size 3
    // matches the slot count passed to mapBindings.
    includedLayouts = new IncludedLayouts(3);
    includedLayouts.setIncludes(0, 
    new String[] {"toolbar"},
    new int[] {1},
    new int[] {IncludeLayouts.toolbar});
    viewIds = new SparseIntArray();
    // The fragment container is mapped to slot 2, which the private constructor casts to
    // FragmentContainerView.
    viewIds.put(ViewIds.FRAGMENT_CONTAINER, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2. Bit 0x1
   * records a toolbar change, and any non-zero value means a rebind is pending.
   */
  private long dirtyFlags = -1L;
  public FragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns the three-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }
  private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 registers the toolbar as localFieldId 0, which is the only id
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (androidx.fragment.app.FragmentContainerView) bindings[2]
      , (ToolbarBinding) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches the toolbar binding as a child of this one so its rebinds follow this binding's
    // passes.
    setContainedBinding(this.toolbar);
    // Records this binding on the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which marks a full invalidation and is different from the 0x1
        // toolbar-change bit.
        dirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too; without this it could keep its old values after a full
    // invalidation here.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending for this binding, because this binding's pass
    // is what runs the toolbar's bindings.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * This binding stores no variables; every call returns true without changing any state.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the toolbar's bound values follow the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
    // Only a change reported under the TOOLBAR id sets bit 0x1 and returns true; any other field
    // id leaves the flags unchanged.
    if (fieldId == BindingIds.TOOLBAR) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the toolbar pass runs, so a change that arrives during that
        // pass sets bits again instead of being wiped.
        this.dirtyFlags = 0;
    }
    ToolbarBinding.executeBindingsOn(toolbar);
  }
}
