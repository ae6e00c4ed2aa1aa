/*
 * Concrete binding for the image-and-text layout. mapBindings fills a three-slot array (root,
 * title, image) from the viewIds table, and the constructor casts the slots into the base fields.
 * With no variables, includes or observed fields, the dirty flag only records whether the single
 * initial pass is still pending.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import res.ViewIds;

public class ImageTextBindingImpl extends ImageTextBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Title goes to slot 1 and image to slot 2. The constructor passes bindings[2] as imageView
    // and bindings[1] as titleView to match, while slot 0 is the root.
    viewIds.put(ViewIds.TITLE_VIEW, 1);
    viewIds.put(ViewIds.IMAGE_VIEW, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Stays -1 until invalidateAll sets it to 0x1; executeBindings then clears it to 0, after which
   * hasPendingBindings reports false.
   */
  private long dirtyFlags = -1L;
  public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }
  private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag records this binding on the root.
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
    // Nothing is bound here, so the pass only clears the pending flag.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
