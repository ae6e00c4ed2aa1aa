/*
 * Concrete binding for the authorization layout, with no variables and no observed fields. A
 * static table maps six view ids to slots 1 to 6 of the bindings array. mapBindings fills a 7-slot
 * array from the root view, slot 0 being the root FrameLayout, and the private constructor casts
 * each slot into the base class fields. The single dirty bit only marks that a rebind is pending,
 * and executeBindings clears it without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.CarWashIds;

public class AuthorizationLayoutBindingImpl extends AuthorizationLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must agree with the casts in the private constructor; for example,
    // authorization_title_text goes to slot 4, which is passed on as titleText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CarWashIds.authorization_root_layout, 1);
    sViewsWithIds.put(CarWashIds.authorization_subtitle_text, 2);
    sViewsWithIds.put(CarWashIds.authorization_icon_image, 3);
    sViewsWithIds.put(CarWashIds.authorization_title_text, 4);
    sViewsWithIds.put(CarWashIds.authorization_confirm_button, 5);
    sViewsWithIds.put(CarWashIds.authorization_container, 6);
  }
  @NonNull
  private final FrameLayout rootLayoutFrame;

  public AuthorizationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root in slot 0 plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AuthorizationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.Button) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      );
    // Slot 0 is the layout root, kept privately because the base class has no field for it.
    this.rootLayoutFrame = (android.widget.FrameLayout) bindings[0];
    this.rootLayoutFrame.setTag(null);
    // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
    // first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any earlier state with the one rebind-all bit;
        // requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means invalidateAll has run and executeBindings has not yet cleared the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, although the layout declares none and the value is
    // ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the pass only clears the flag, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
