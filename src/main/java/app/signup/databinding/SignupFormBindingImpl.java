/*
 * Finds the signup_form views, switches off keyboard input on the country dropdown and forwards
 * binding work to the included toolbar. The constructor maps nineteen slots, assigns the base
 * fields, clears tags on the three views found without id entries, registers the toolbar as a
 * contained binding, and calls invalidateAll. Two dirty bits decide the work in executeBindings:
 * 0x2 from invalidateAll triggers the input-type change, while 0x1 from a toolbar change only
 * rebinds the toolbar. The other overrides keep the toolbar in step with this binding.
 */
package app.signup.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.shared.BR;
import com.dorronex.business.signup.R;

public class SignupFormBindingImpl extends SignupFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include tagged toolbar sits directly in slot 0, the root ConstraintLayout, and its
    // binding goes to slot 4; nineteen matches the slot count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
    // Only slot 3 and slots 5 to 18 are reached by id; slots 0, 1 and 2 (root, bottom layout,
    // country dropdown) have no id entry, and slot 4 comes from the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.signup_divider, 3);
    sViewsWithIds.put(R.id.signup_title_text, 5);
    sViewsWithIds.put(R.id.signup_terms_text, 6);
    sViewsWithIds.put(R.id.signup_error_text, 7);
    sViewsWithIds.put(R.id.signup_terms_switch, 8);
    sViewsWithIds.put(R.id.signup_submit_button, 9);
    sViewsWithIds.put(R.id.signup_password_layout, 10);
    sViewsWithIds.put(R.id.signup_password_input, 11);
    sViewsWithIds.put(R.id.signup_phone_layout, 12);
    sViewsWithIds.put(R.id.signup_phone_input, 13);
    sViewsWithIds.put(R.id.signup_email_layout, 14);
    sViewsWithIds.put(R.id.signup_email_input, 15);
    sViewsWithIds.put(R.id.signup_name_layout, 16);
    sViewsWithIds.put(R.id.signup_name_input, 17);
    sViewsWithIds.put(R.id.signup_country_layout, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ConstraintLayout bottomLayout;

  // data
  private long dirtyFlags = -1;

  public SignupFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SignupFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 2 becomes countryDropdown,
    // slot 18 countryLayout, and slot 4 toolbarInclude near the end; 1 is the local field count,
    // the toolbar being field 0.
    super(bindingComponent, root, 1, (android.widget.AutoCompleteTextView) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[18], (com.google.android.material.button.MaterialButton) bindings[9], (android.widget.TextView) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[14], (com.google.android.material.textfield.TextInputEditText) bindings[15], (com.google.android.material.textfield.TextInputLayout) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[11], (com.google.android.material.textfield.TextInputLayout) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[13], (androidx.appcompat.widget.SwitchCompat) bindings[8], (android.widget.TextView) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[16], (com.google.android.material.textfield.TextInputEditText) bindings[17], (android.view.View) bindings[3], (app.common.ToolbarBinding) bindings[4], (android.widget.TextView) bindings[7]);
    // The dropdown is one of the views without an id entry, so like the two layouts below it has
    // its tag cleared once found.
    this.countryDropdown.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.bottomLayout.setTag(null);
    // Registers the toolbar as a child binding, so its rebinds run inside this binding's
    // executeBindings.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, the bit that executeBindings checks before changing the dropdown's input type.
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
    // Reports pending work when either this binding's flags or the toolbar's own state need a
    // bind.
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
    // Gives the toolbar the same owner so its lifecycle-aware bindings follow this screen.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((app.common.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(app.common.ToolbarBinding Toolbar, int fieldId) {
    // Only a BR._all notification from the toolbar sets 0x1; other field ids return false and
    // leave the flags alone.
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
    // Copies and resets the flags under the lock, so a change arriving during the bind sets new
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after invalidateAll the copy is 0x2 and the input type is set; if only the toolbar
    // reported BR._all the copy is 0x1, this block is skipped and just the toolbar rebinds.
    if ((dirtyFlags & 0x2L) != 0) {
      // The input type is changed only when getBuildSdkInt reports at least 3.
      if (getBuildSdkInt() >= 3) {
        // The country dropdown takes no keyboard input
        this.countryDropdown.setInputType(InputType.TYPE_NULL);
      }
    }
    // Runs after the local work, so the toolbar binds within the same pass.
    executeBindingsOn(toolbarInclude);
  }
}
