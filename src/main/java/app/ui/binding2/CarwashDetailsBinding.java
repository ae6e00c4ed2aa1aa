/*
 * Binds a layout of eleven detail views under a ConstraintLayout root to FinishedBinding's fields
 * without binding any variables. mapBindings fills a 12-slot array, with the root at index 0 and
 * each view id at the index given in viewIdMap, and the constructor hands those slots on by index.
 * The dirty-flag cycle only records that a rebind is pending and then clears it, because
 * executeBindings writes nothing to the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public class CarwashDetailsBinding extends FinishedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * Starts at -1, but the constructor's invalidateAll() replaces it with 0x1 before any rebind can
   * run.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Indexes 1 to 11 must match the bindings[] positions read in the constructor; index 0 is left
    // for the root.
    viewIdMap.put(ViewIds.detailsTitleText, 1);

    viewIdMap.put(ViewIds.detailsSubtitleText, 2);

    viewIdMap.put(ViewIds.detailsCaptionText, 3);

    viewIdMap.put(ViewIds.detailsImage, 4);

    viewIdMap.put(ViewIds.detailsValueText, 5);

    viewIdMap.put(ViewIds.detailsLabelText, 6);

    viewIdMap.put(ViewIds.detailsDivider, 7);

    viewIdMap.put(ViewIds.detailsDescriptionText, 8);

    viewIdMap.put(ViewIds.detailsFooterLabelText, 9);

    viewIdMap.put(ViewIds.detailsFooterValueText, 10);

    viewIdMap.put(ViewIds.detailsButton, 11);

  }


  public CarwashDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  private CarwashDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing in this layout is observed, so onFieldChange has nothing to
    // handle and returns false.
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[3]
      , (View) bindings[7]
      , (AppCompatImageView) bindings[4]
      , (AppCompatButton) bindings[11]
      , (AppCompatTextView) bindings[8]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[9]
      , (AppCompatTextView) bindings[10]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
   * Accepts any variable id and reports it as set without storing anything.
   */
  @Override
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
