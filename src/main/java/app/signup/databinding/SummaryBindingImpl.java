/*
 * Locates the summary views and forwards each binding step to the included toolbar, which is the
 * only binding work done. The constructor maps ten slots, assigns the base fields, clears tags on
 * the scroll view and inner layout, registers the toolbar as a contained binding and calls
 * invalidateAll. Bit 0x2 marks a full invalidation and 0x1 a toolbar-wide change; executeBindings
 * clears both and then runs the toolbar's bindings.
 */
package app.signup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.shared.BR;
import com.dorronex.business.signup.R;

public class SummaryBindingImpl extends SummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The inner ConstraintLayout in slot 1 holds the include tagged toolbar, whose binding fills
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summary_subtitle_text, 3);
    sViewsWithIds.put(R.id.summary_title_text, 4);
    sViewsWithIds.put(R.id.summary_value_text, 5);
    sViewsWithIds.put(R.id.summary_label_text, 6);
    sViewsWithIds.put(R.id.summary_confirm_button, 7);
    sViewsWithIds.put(R.id.summary_input_layout, 8);
    sViewsWithIds.put(R.id.summary_input_field, 9);
  }

  // views
  @NonNull
  private final ScrollView scrollView;

  @NonNull
  private final ConstraintLayout rootLayout;

  // data
  private long dirtyFlags = -1;

  public SummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes titleText and slot 3 subtitleText, matching the id entries above:
    // summary_title_text maps to 4 and summary_subtitle_text to 3.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (app.common.ToolbarBinding) bindings[2], (com.google.android.material.button.MaterialButton) bindings[7]);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Makes the toolbar a child binding, so its rebinds run inside this binding's executeBindings.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind; the toolbar is invalidated too before requestRebind, so the
        // next pass rebinds both.
        dirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, even with this binding's own flags at 0.
    if (toolbarInclude.hasPendingBindings()) {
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
    // Passes the same owner down so the toolbar's lifecycle-aware bindings follow this screen.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar; no other local field exists, since 1 was passed as the field
    // count.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((app.common.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(app.common.ToolbarBinding Toolbar, int fieldId) {
    // Only BR._all from the toolbar sets 0x1; other field ids return false.
    if (fieldId == BR._all) {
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
      this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbarInclude);
  }
}
