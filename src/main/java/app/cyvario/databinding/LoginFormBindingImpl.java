/*
 * Fills a LoginFormBinding from an inflated tree through an 8-slot map and keeps the nested
 * toolbar binding in step with it. The root CoordinatorLayout takes slot 0 and holds the toolbar
 * include, so the toolbar lands in slot 1 and the six id-mapped views fill slots 2 to 7. With no
 * variables or expressions of its own, each pass only clears mDirtyFlags and runs the toolbar's
 * pending bindings.
 */
package app.cyvario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bindings.ViewIds2;
import app.common.ToolbarBinding;
import app.shared.IncludeLayouts;

public class LoginFormBindingImpl extends LoginFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final CoordinatorLayout mRootLayout;

  /**
   * Bit 0x1 is set when the toolbar reports a change and bit 0x2 by invalidateAll; 0 means nothing
   * is pending.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Index 0 is the root itself, so the include is a direct child of the CoordinatorLayout,
    // unlike the form-content layout, where it sits one level down.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {IncludeLayouts.toolbar});
    // For example, ViewIds2.loginSubmitButton maps to slot 4, which the constructor casts to
    // AppCompatButton as submitButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.scrollView, 2);
    sViewsWithIds.put(ViewIds2.frame, 3);
    sViewsWithIds.put(ViewIds2.loginSubmitButton, 4);
    sViewsWithIds.put(ViewIds2.loginTitleText, 5);
    sViewsWithIds.put(ViewIds2.inputLayout, 6);
    sViewsWithIds.put(ViewIds2.inputField, 7);
  }

  public LoginFormBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
  }

  private LoginFormBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings
      ) {
    super(_bindingComponent, _root, 1
        , (com.google.android.material.textfield.TextInputLayout) _bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) _bindings[7]
        , (android.widget.FrameLayout) _bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) _bindings[4]
        , (androidx.core.widget.NestedScrollView) _bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[5]
        , (app.common.ToolbarBinding) _bindings[1]);
    // Kept privately because the base class has no field for the root view.
    this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) _bindings[0];
    this.mRootLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    // Queues a pass instead of binding now, so repeated invalidations before the next frame
    // collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, because this binding's pass is what runs
    // it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarFlagChanged((app.common.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarFlagChanged(ToolbarBinding ToolbarBinding, int fieldId) {
    // Only field id ViewIds.none sets bit 0x1. Other field ids return false.
    if (fieldId == app.bindings.ViewIds.none) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
// flag mapping
//   flag 0 (0x1L): toolbar
//   flag 1 (0x2L): null
