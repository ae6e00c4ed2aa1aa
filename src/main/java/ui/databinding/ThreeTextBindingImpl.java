/*
 * Concrete binding for the three-text layout. mapBindings fills a four-slot array (root plus three
 * texts) from the viewIds table, and the constructor casts the slots into the base fields. The
 * slot numbers do not follow the field order, so the constructor reorders them. There are no
 * variables or observed fields, so the dirty flag only marks the initial pass as pending.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import res.ViewIds;

public class ThreeTextBindingImpl extends ThreeTextBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // First text goes to slot 1, third to slot 2 and second to slot 3. The constructor therefore
    // passes bindings[1], bindings[3], bindings[2] to fill first, second, third, and changing one
    // table entry needs the matching cast to change too.
    viewIds.put(ViewIds.FIRST_TEXT, 1);
    viewIds.put(ViewIds.THIRD_TEXT, 2);
    viewIds.put(ViewIds.SECOND_TEXT, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 until invalidateAll sets 0x1; executeBindings clears it to 0.
   */
  private long dirtyFlags = -1L;
  public ThreeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0 and the three text views at the positions the table assigns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }
  private ThreeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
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
        if (dirtyFlags != 0) {
            return true;
        }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    // Nothing is bound, so the pass only clears the pending flag.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
