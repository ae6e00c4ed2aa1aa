/*
 * Builds a FormContentBinding from an inflated view tree and keeps its included toolbar binding in
 * step with it. The static tables tell mapBindings where each view lands in a 16-slot array. The
 * private constructor casts those slots into the base fields, and invalidateAll then schedules the
 * first pass. The layout has no variables or expressions of its own, so mDirtyFlags only records
 * that a pass is due, and each pass clears the flags and runs the toolbar's pending bindings.
 */
package app.cyvario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bindings.ViewIds2;
import app.common.ToolbarBinding;
import app.shared.IncludeLayouts;

public class FormContentBindingImpl extends FormContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mContentLayout;

  /**
   * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. Starting at -1 leaves every
   * bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  static {
    // The include sits inside the view in slot 1, the content ConstraintLayout, and its "toolbar"
    // entry is bound as a nested binding into slot 2 with IncludeLayouts.toolbar. The 16 must
    // equal the size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {IncludeLayouts.toolbar});
    // Slots 0 to 2 go to the root, the content layout and the toolbar, so id-mapped views start at
    // 3. For example, ViewIds2.frame lands in slot 3 and becomes the container field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.frame, 3);
    sViewsWithIds.put(ViewIds2.formSubmitButton, 4);
    sViewsWithIds.put(ViewIds2.imageView, 5);
    sViewsWithIds.put(ViewIds2.secondaryText, 6);
    sViewsWithIds.put(ViewIds2.formLabelText, 7);
    sViewsWithIds.put(ViewIds2.formSubtitleText, 8);
    sViewsWithIds.put(ViewIds2.formTitleText, 9);
    sViewsWithIds.put(ViewIds2.secondGuideline, 10);
    sViewsWithIds.put(ViewIds2.guideline, 11);
    sViewsWithIds.put(ViewIds2.inputLayout, 12);
    sViewsWithIds.put(ViewIds2.inputField, 13);
    sViewsWithIds.put(ViewIds2.secondInputLayout, 14);
    sViewsWithIds.put(ViewIds2.secondInputField, 15);
  }

  public FormContentBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
  }

  private FormContentBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slot 0 is the root CoordinatorLayout. The 1 is the number of observed local fields: only the
    // toolbar, at local id 0.
    super(_bindingComponent, _root, 1
        , (com.google.android.material.textfield.TextInputLayout) _bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) _bindings[13]
        , (androidx.constraintlayout.widget.Guideline) _bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[7]
        , (android.widget.FrameLayout) _bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) _bindings[4]
        , (app.common.ToolbarBinding) _bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) _bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) _bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) _bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) _bindings[15]
        , (androidx.constraintlayout.widget.Guideline) _bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[6]);
    // Links the toolbar binding to this one, so its rebind requests go through this binding's
    // passes.
    setContainedBinding(this.toolbar);
    // Clears the tags that mapBindings read to find these views, leaving the tags free for other
    // use.
    this.coordinatorLayout.setTag(null);
    this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[1];
    this.mContentLayout.setTag(null);
    // Stores this binding on the root view, so it can be looked up from that view later.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    // Queues a pass rather than binding at once, so several invalidations before the next frame
    // run as one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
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
    // Only field id ViewIds.none sets bit 0x1. Any other field id leaves the flags unchanged and
    // returns false.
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
        // The flags are cleared before the toolbar runs, so a change raised during that run sets a
        // fresh bit and is not lost.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
// flag mapping
//   flag 0 (0x1L): toolbar
//   flag 1 (0x2L): null
