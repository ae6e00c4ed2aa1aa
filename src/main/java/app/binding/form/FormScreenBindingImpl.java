/*
 * Concrete form-screen binding with nothing to bind: setVariable, onFieldChange and
 * executeBindings do no view work, and the dirty flag is only set and cleared. mapBindings fills
 * eight slots, with the ScrollView root in slot 0 and the seven id views after it.
 */
package app.binding.form;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vehicle.manual2.FormIds;

public class FormScreenBindingImpl extends FormScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The id mapped as rootLayout goes to slot 1, a ConstraintLayout, not to the inflated root in
    // slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(FormIds.rootLayout, 1);
    sViewsWithIds.put(FormIds.endGuideline, 2);
    sViewsWithIds.put(FormIds.startGuideline, 3);
    sViewsWithIds.put(FormIds.titleText, 4);
    sViewsWithIds.put(FormIds.inputLayout, 5);
    sViewsWithIds.put(FormIds.inputField, 6);
    sViewsWithIds.put(FormIds.submitButton, 7);
  }
  /**
   * Kept as a private field because the root has no entry in the id map and no field in the base
   * class.
   */
  @NonNull
  private final ScrollView mboundView0;

  private long pendingFlags = -1L;

  public FormScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FormScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base constructor's parameter order, not in slot order: for example,
    // the start guideline comes from slot 3 and the end guideline from slot 2.
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (Guideline) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (AppCompatButton) bindings[7]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the root's tag once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        pendingFlags = 0;
    }
  }
}
